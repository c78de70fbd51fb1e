package com.valdetra.ipc;

public class DataSyu {
	public static final ModuleCallbackList[] MCLS = new ModuleCallbackList[10];
	public static String vechile = new String("stop");
}
