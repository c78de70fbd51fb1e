/*
 * Holds process-wide shared state: callback lists per update code, and vehicle status.
 */
package com.valdetra.ipc;

public class DataSyu {
	public static final ModuleCallbackList[] MCLS = new ModuleCallbackList[FinalBsp.U_CNT_MAX];
	public static String vechile = "stop";
}
