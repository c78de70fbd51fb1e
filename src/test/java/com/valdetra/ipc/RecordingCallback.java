/*
 * Each update is kept as the code followed by Arrays.toString of ints, floats and strs, so code 5
 * with ints {1} and no other arrays becomes "5 [1] null null".
 */
package com.valdetra.ipc;

import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: keeps each update it receives as one line of text, or throws as a dead client does.
 */
class RecordingCallback extends IModuleCallback.Stub {
    final List<String> updates = new ArrayList<>();
    boolean dead;

    @Override
    public void update(int updateCode, int[] ints, float[] floats, String[] strs)
            throws RemoteException {
        // Throws before recording, so a dead client's list stays empty.
        if (dead) {
            throw new RemoteException("dead client");
        }
        updates.add(updateCode + " " + Arrays.toString(ints) + " " + Arrays.toString(floats)
                + " " + Arrays.toString(strs));
    }
}
