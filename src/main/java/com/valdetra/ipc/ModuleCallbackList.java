/*
 * Delivers update messages to registered IModuleCallback listeners; each message is an update code
 * with optional int, float and string arrays. One set of static helpers takes an array of lists
 * indexed by update code and broadcasts through the matching list's updateAll. The other set takes
 * one callback and calls it directly while holding that callback's lock. Every path returns
 * silently on null or out-of-range input, and a listener's RemoteException is printed rather than
 * thrown to the caller.
 */
package com.valdetra.ipc;

import android.os.RemoteException;

public class ModuleCallbackList extends RemoteCallbackList<IModuleCallback> {

    @Override
    public synchronized boolean register(IModuleCallback callback) {
        return super.register(callback);
    }

    @Override
    public synchronized boolean unregister(IModuleCallback callback) {
        return super.unregister(callback);
    }

    @Override
    public void updateOne(IModuleCallback callback, final int updateCode,
            final int[] ints, final float[] floats, final String[] strs) {
        if (null == callback) {
            return;
        }

        // Catching here keeps one failed listener from throwing out of the delivery to the caller.
        try {
            callback.update(updateCode, ints, floats, strs);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the single value in a one-element int array, with no floats or strings.
     */
    public void update(int updateCode, int value) {
        this.updateAll(updateCode, new int[] { value }, null, null);
    }

    /**
     * The list at index N always receives update code N, so the array position and the code sent
     * must match.
     */
    public static void update(ModuleCallbackList[] cls, int updateCode, int value) {
        if (cls == null
                || (updateCode < 0 || updateCode >= cls.length)
                || cls[updateCode] == null) {
            return;
        }
        cls[updateCode].updateAll(updateCode, new int[] { value }, null, null);
    }

    /**
     * Acts as a change filter: values keeps the last value per code, and listeners are notified
     * only when it differs. For example, with values[4] == 1, a call with code 4 and value 1
     * returns at once, while value 2 stores 2 and then broadcasts. The new value is stored even
     * when no list exists for that code.
     */
    public static void update(ModuleCallbackList[] cls, int[] values,
            int updateCode, int value) {
        if (values == null
                || (updateCode < 0 || updateCode >= values.length)
                || values[updateCode] == value) {
            return;
        }
        values[updateCode] = value;
        // Negative codes were already rejected above, so only the upper bound and a missing list
        // are checked here.
        if (cls == null || updateCode >= cls.length || cls[updateCode] == null) {
            return;
        }
        cls[updateCode].updateAll(updateCode, new int[] { value }, null, null);
    }

    public static void update(ModuleCallbackList[] cls, int updateCode, int v0,
            int v1) {
        if (cls == null
                || (updateCode < 0 || updateCode >= cls.length)
                || cls[updateCode] == null) {
            return;
        }
        // Sends both ints in one two-element array, in the order v0, v1.
        cls[updateCode].updateAll(updateCode, new int[] { v0, v1 }, null, null);
    }

    public static void update(ModuleCallbackList[] cls, int updateCode,
            int[] values) {
        if (cls == null
                || (updateCode < 0 || updateCode >= cls.length)
                || cls[updateCode] == null) {
            return;
        }
        // Passes the caller's array through as is, so a null array reaches listeners as null.
        cls[updateCode].updateAll(updateCode, values, null, null);
    }

    public static void update(ModuleCallbackList[] cls, int updateCode,
            String value) {
        if (cls == null
                || (updateCode < 0 || updateCode >= cls.length)
                || cls[updateCode] == null) {
            return;
        }
        // Wraps the string in a one-element array; the int and float arrays are sent as null.
        cls[updateCode].updateAll(updateCode, null, null, new String[] { value });
    }

    public static void update(ModuleCallbackList[] cls, int updateCode,
            int[] ints, float[] floats, String[] strs) {
        if (cls == null
                || (updateCode < 0 || updateCode >= cls.length)
                || cls[updateCode] == null) {
            return;
        }
        cls[updateCode].updateAll(updateCode, ints, floats, strs);
    }

    /**
     * Sends to one callback directly, bypassing any list; locking on the callback serializes
     * concurrent sends made through these helpers.
     */
    public static void update(IModuleCallback callback, int updateCode,
            int value) {
        if (callback == null) {
            return;
        }
        synchronized (callback) {
            try {
                callback.update(updateCode, new int[] { value }, null, null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void update(IModuleCallback callback, int updateCode,
            int value, int value1) {
        if (callback == null) {
            return;
        }
        synchronized (callback) {
            try {
                callback.update(updateCode, new int[] { value, value1 }, null,
                        null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void update(IModuleCallback callback, int updateCode,
            int[] ints, float[] floats, String[] strs) {
        if (callback == null) {
            return;
        }
        synchronized (callback) {
            try {
                callback.update(updateCode, ints, floats, strs);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void update(IModuleCallback callback, int updateCode,
            int[] values) {
        if (callback == null) {
            return;
        }
        synchronized (callback) {
            try {
                callback.update(updateCode, values, null, null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void update(IModuleCallback callback, int updateCode,
            String value) {
        if (callback == null) {
            return;
        }
        synchronized (callback) {
            try {
                callback.update(updateCode, null, null, new String[] { value });
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void update(IModuleCallback callback, final int updateCode,
            int pos, String value) {
        if (callback == null) {
            return;
        }
        synchronized (callback) {
            try {
                // Sends the position as the only int and the value as the only string in one
                // message.
                callback.update(updateCode, new int[] { pos }, null,
                        new String[] { value });
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

}
