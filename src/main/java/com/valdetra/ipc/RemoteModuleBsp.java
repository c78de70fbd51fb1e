/*
 * Serves a single binder stub for remote modules. Clients register an IModuleCallback under an
 * update code, and that callback is added to the matching list in DataSyu.MCLS, which is created
 * on first use. Passing a nonzero updateOnly also pushes the current vehicle status at once, but
 * only for U_BACK_CAR. get always returns null and cmd does nothing.
 */
package com.valdetra.ipc;

import android.os.RemoteException;
import android.util.Log;

public class RemoteModuleBsp extends IRemoteModule.Stub {

    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static final RemoteModuleBsp INSTANCE = new RemoteModuleBsp();

    public static RemoteModuleBsp getInstance() {
        return INSTANCE;
    }

    private RemoteModuleBsp() {
    }

    @Override
    public ModuleObject get(int updateCode, int[] ints, float[] floats,
            String[] strs) throws RemoteException {
        return null;
    }

    @Override
    public void cmd(int cmdCode, int[] ints, float[] floats, String[] strs)
            throws RemoteException {

    }

    @Override
    public void register(IModuleCallback callback, int updateCode,
            int updateOnly) throws RemoteException {
        Log.i("fyt_service", "----register register----"); 
        if (callback == null) {
            return;
        }
        
        // Codes outside 0 to U_CNT_MAX - 1 are ignored without registering anything.
        if (updateCode < 0 || updateCode >= DataSyu.MCLS.length) {
            
            return;
        }
        
        // Re-checking inside the lock stops two concurrent first registrations for one code from
        // each creating a list, which would lose a callback.
        if (DataSyu.MCLS[updateCode] == null) {
            synchronized (this) {
                if (DataSyu.MCLS[updateCode] == null) {
                    DataSyu.MCLS[updateCode] = new ModuleCallbackList();
                }
            }
        }
        DataSyu.MCLS[updateCode].register(callback);
        
        // Zero means register only; any other value also requests the current state right away.
        if (updateOnly == 0) {
            return;
        }

        switch (updateCode) {
        case FinalBsp.U_BACK_CAR:
            // Broadcasts the status string to every callback in the list for this code, not only
            // to the one just registered.
            ModuleCallbackList.update(DataSyu.MCLS, updateCode, null, null,
                    new String[] { DataSyu.vechile });
            break;
        default:
            break;
        }
    }

    @Override
    public void unregister(IModuleCallback callback, int updateCode)
            throws RemoteException {
        if (callback == null) {
            return;
        }
        
        // Unregistering under an unknown code or a code with no list is a silent no-op.
        if (updateCode >= 0 && updateCode < DataSyu.MCLS.length
                && DataSyu.MCLS[updateCode] != null) {
            DataSyu.MCLS[updateCode].unregister(callback);
        }
    }
}
