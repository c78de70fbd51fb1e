/*
 * Tests register and unregister on the RemoteModuleBsp instance by sending updates through
 * DataSyu.MCLS and reading what each RecordingCallback receives. Each test snapshots MCLS and
 * copies it back afterwards, since registering changes that static array.
 */
package com.valdetra.ipc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteModuleBspTest {
    private final ModuleCallbackList[] mcls = DataSyu.MCLS.clone();
    private final RemoteModuleBsp module = RemoteModuleBsp.getInstance();

    @After
    public void restoreMcls() {
        System.arraycopy(mcls, 0, DataSyu.MCLS, 0, mcls.length);
    }

    @Test
    public void registeredCallbackReceivesLaterUpdatesForItsCodeOnly() throws Exception {
        RecordingCallback callback = new RecordingCallback();

        module.register(callback, FinalBsp.U_BUTTON_EVENT, 0);
        ModuleCallbackList.update(DataSyu.MCLS, FinalBsp.U_BUTTON_EVENT, 7);
        // An update for another code must not reach this callback.
        ModuleCallbackList.update(DataSyu.MCLS, FinalBsp.U_AUDIO_FOCUS, 8);

        assertEquals(Arrays.asList("2 [7] null null"), callback.updates);
    }

    @Test
    public void nullCallbackAndCodeOutOfRangeAreIgnored() throws Exception {
        module.register(null, FinalBsp.U_BUTTON_EVENT, 1);
        module.register(new RecordingCallback(), -1, 1);
        module.register(new RecordingCallback(), FinalBsp.U_CNT_MAX, 1);

        // Each ignored call must leave every slot of DataSyu.MCLS as it was snapshotted.
        assertArrayEquals(mcls, DataSyu.MCLS);
    }

    @Test
    public void registerWithUpdateOnlyPushesVechileToEveryBackCarListener() throws Exception {
        RecordingCallback first = new RecordingCallback();
        RecordingCallback second = new RecordingCallback();
        RecordingCallback other = new RecordingCallback();

        module.register(first, FinalBsp.U_BACK_CAR, 0);
        // This 1 pushes DataSyu.vechile to every U_BACK_CAR listener, including first, which
        // registered with 0 and so got nothing by itself; each therefore holds exactly one line.
        module.register(second, FinalBsp.U_BACK_CAR, 1);
        // Here 1 sends nothing, so the push belongs to U_BACK_CAR alone.
        module.register(other, FinalBsp.U_TOUCH_STATUS, 1);

        String state = "4 null null [" + DataSyu.vechile + "]";
        assertEquals(Arrays.asList(state), first.updates);
        assertEquals(Arrays.asList(state), second.updates);
        assertEquals(Collections.emptyList(), other.updates);
    }

    @Test
    public void unregisteredCallbackReceivesNoMore() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        module.register(callback, FinalBsp.U_GUESTURE, 0);

        module.unregister(callback, FinalBsp.U_GUESTURE);
        // Unregister with a code out of range must not throw.
        module.unregister(callback, -1);
        module.unregister(callback, FinalBsp.U_CNT_MAX);
        // This is sent after unregister, so nothing may arrive.
        ModuleCallbackList.update(DataSyu.MCLS, FinalBsp.U_GUESTURE, 1);

        assertEquals(Collections.emptyList(), callback.updates);
    }
}
