package com.valdetra.ipc;

import com.valdetra.ipc.IModuleCallback;
import com.valdetra.ipc.ModuleObject;

interface IRemoteModule {
    ModuleObject get(int updateCode, in int[] ints, in float[] floats, in String[] strs);
    void cmd(int cmdCode, in int[] ints, in float[] floats, in String[] strs);
    void register(IModuleCallback callback, int updateCode, int updateOnly);
    void unregister(IModuleCallback callback, int updateCode);
}
