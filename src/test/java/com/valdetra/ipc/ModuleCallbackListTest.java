/*
 * Tests ModuleCallbackList.update in three forms: broadcast through the per-code lists in
 * DataSyu.MCLS, delivery to one callback, and a cached form that sends an int only when it differs
 * from the stored one. Registering listeners changes the static MCLS array, so each test snapshots
 * it and copies it back afterwards.
 */
package com.valdetra.ipc;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleCallbackListTest {
    private static final int CODE = FinalBsp.U_TOUCH_STATUS;
    /**
     * The last code inside the range, which these tests rely on having no list in DataSyu.MCLS.
     */
    private static final int UNUSED_CODE = FinalBsp.U_CNT_MAX - 1;

    /**
     * A shallow clone: restoring it puts back which list sits at each code, not the listeners
     * inside a list that already existed.
     */
    private final ModuleCallbackList[] mcls = DataSyu.MCLS.clone();
    private final RecordingCallback callback = new RecordingCallback();

    @After
    public void restoreMcls() {
        System.arraycopy(mcls, 0, DataSyu.MCLS, 0, mcls.length);
    }

    private void listen(IModuleCallback listener) throws Exception {
        RemoteModuleBsp.getInstance().register(listener, CODE, 0);
    }

    @Test
    public void everyFormOfUpdateReachesTheListenersOfTheCode() throws Exception {
        listen(callback);

        ModuleCallbackList.update(DataSyu.MCLS, CODE, 1);
        ModuleCallbackList.update(DataSyu.MCLS, CODE, 1, 2);
        ModuleCallbackList.update(DataSyu.MCLS, CODE, new int[] { 3 });
        ModuleCallbackList.update(DataSyu.MCLS, CODE, "s");
        ModuleCallbackList.update(DataSyu.MCLS, CODE, new int[] { 4 }, new float[] { 0.5f },
                new String[] { "t" });
        DataSyu.MCLS[CODE].update(CODE, 5);

        // Unused arrays arrive as null: one int becomes [1], two ints become [1, 2], and a string
        // becomes a one-element strs.
        assertEquals(Arrays.asList("5 [1] null null", "5 [1, 2] null null", "5 [3] null null",
                "5 null null [s]", "5 [4] [0.5] [t]", "5 [5] null null"), callback.updates);
    }

    @Test
    public void updateWithNoListToDeliverToIsDropped() throws Exception {
        // No assertion: the test passes as long as none of these throws, for a null array, a code
        // below or at the top of the range, or a code with no list.
        ModuleCallbackList.update((ModuleCallbackList[]) null, CODE, 1);
        ModuleCallbackList.update(DataSyu.MCLS, -1, 1);
        ModuleCallbackList.update(DataSyu.MCLS, FinalBsp.U_CNT_MAX, 1);
        ModuleCallbackList.update(DataSyu.MCLS, UNUSED_CODE, 1);
    }

    @Test
    public void cachedUpdateDeliversOnlyAChangedValue() throws Exception {
        listen(callback);
        int[] values = new int[FinalBsp.U_CNT_MAX];
        values[CODE] = 1;

        // values[CODE] is already 1, so this sends nothing; the next call changes it to 0, sends
        // [0] once and stores 0.
        ModuleCallbackList.update(DataSyu.MCLS, values, CODE, 1);
        ModuleCallbackList.update(DataSyu.MCLS, values, CODE, 0);

        assertEquals(Arrays.asList("5 [0] null null"), callback.updates);
        assertEquals(0, values[CODE]);
    }

    @Test
    public void cachedUpdateIsKeptWhereNoListExists() {
        int[] values = new int[FinalBsp.U_CNT_MAX];

        // The value is stored even when there is no list to deliver to.
        ModuleCallbackList.update(DataSyu.MCLS, values, UNUSED_CODE, 3);

        assertEquals(3, values[UNUSED_CODE]);
    }

    @Test
    public void updateToOneCallbackReachesItAlone() {
        ModuleCallbackList.update(callback, CODE, 1);
        ModuleCallbackList.update(callback, CODE, 1, 2);
        ModuleCallbackList.update(callback, CODE, new int[] { 3 }, new float[] { 0.5f },
                new String[] { "t" });
        ModuleCallbackList.update(callback, CODE, new int[] { 4 });
        ModuleCallbackList.update(callback, CODE, "s");
        ModuleCallbackList.update(callback, CODE, 6, "pos");
        // A null callback is dropped without throwing.
        ModuleCallbackList.update((IModuleCallback) null, CODE, 6, "pos");

        assertEquals(Arrays.asList("5 [1] null null", "5 [1, 2] null null", "5 [3] [0.5] [t]",
                "5 [4] null null", "5 null null [s]", "5 [6] null [pos]"), callback.updates);
    }

    @Test
    public void deadListenerNeitherThrowsNorStopsTheOthers() throws Exception {
        RecordingCallback dead = new RecordingCallback();
        dead.dead = true;
        listen(dead);
        listen(callback);

        ModuleCallbackList.update(DataSyu.MCLS, CODE, 1);
        // A dead single callback must not throw out of update, or this test would fail.
        ModuleCallbackList.update(dead, CODE, 2);

        assertEquals(Arrays.asList("5 [1] null null"), callback.updates);
    }
}
