/*
 * Runs the whole path a client takes: Robolectric creates the service, its binder becomes an
 * IRemoteModule, and a callback registered for U_BACK_CAR gets updates until it unregisters.
 * DataSyu.MCLS is snapshotted and restored because registering changes that static array.
 */
package com.valdetra.ipc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric creates and binds the service in Android's place, and a client uses the
 * module it hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleServiceTest {
    private final ModuleCallbackList[] mcls = DataSyu.MCLS.clone();

    @After
    public void restoreMcls() {
        System.arraycopy(mcls, 0, DataSyu.MCLS, 0, mcls.length);
    }

    @Test
    public void clientBindsTheServiceAndReceivesUpdatesUntilItUnregisters() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleService.class);
        ModuleService service = Robolectric.buildService(ModuleService.class, intent).create().get();
        // onBind is called on the service directly, not through bindService.
        IRemoteModule module = IRemoteModule.Stub.asInterface(service.onBind(intent));
        RecordingCallback callback = new RecordingCallback();

        // Registering with 1 first pushes DataSyu.vechile, which gives the first expected line.
        module.register(callback, FinalBsp.U_BACK_CAR, 1);
        ModuleCallbackList.update(DataSyu.MCLS, FinalBsp.U_BACK_CAR, 1);
        module.unregister(callback, FinalBsp.U_BACK_CAR);
        // This is sent after unregister, so the [2] update must not appear.
        ModuleCallbackList.update(DataSyu.MCLS, FinalBsp.U_BACK_CAR, 2);

        assertEquals(Arrays.asList("4 null null [" + DataSyu.vechile + "]", "4 [1] null null"),
                callback.updates);
    }
}
