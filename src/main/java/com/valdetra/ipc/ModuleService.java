/*
 * Every bind, whatever its intent, returns RemoteModuleBsp.getInstance(); the service keeps no
 * state of its own.
 */
package com.valdetra.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the process-wide RemoteModuleBsp to every client that binds.
 */
public class ModuleService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return RemoteModuleBsp.getInstance();
    }
}
