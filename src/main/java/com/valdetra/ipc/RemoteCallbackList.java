/*
 * Wraps Android's RemoteCallbackList so that one call walks every registered callback and passes
 * each the same code and the same array objects, leaving per-callback delivery to updateOne.
 */
package com.valdetra.ipc;

import android.os.IInterface;

/**
 * Adds one delivery to every registered callback. Subclasses write how one callback receives it.
 */
public abstract class RemoteCallbackList<E extends IInterface> extends android.os.RemoteCallbackList<E> {

    public abstract void updateOne(E callback, int updateCode,
            int[] ints, float[] floats, String[] strs);

    /**
     * Synchronized on the list, since beginBroadcast refuses to start while another broadcast on
     * the same list runs.
     */
    public synchronized void updateAll(int updateCode, int[] ints, float[] floats, String[] strs) {
        int n = beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                updateOne(getBroadcastItem(i), updateCode, ints, floats, strs);
            }
        } finally {
            // In finally so the broadcast ends even if updateOne throws; otherwise every later
            // beginBroadcast on this list would fail.
            finishBroadcast();
        }
    }
}
