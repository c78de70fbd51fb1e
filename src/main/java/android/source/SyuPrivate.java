/*
 * Hands out fixed credential strings only when the calling Context's package name equals one
 * hard-coded value; every other caller gets null from each getter.
 */
package android.source;

import android.content.Context;

public class SyuPrivate {
	/**
	 * Checking for null first means a Context without a package name is treated as a non-matching
	 * caller.
	 */
	private static boolean isFytApp(Context ctx) {
		if (ctx.getPackageName()!=null && ctx.getPackageName().equals("com.valdetra.voice")) {
			return true;
		}
		return false;
	}

	public static String getAppid(Context ctx) {
		if (isFytApp(ctx)) {
			return "YOUR_APP_ID";
		} else {
			return null;
		}
	}
	public static String getAppToken(Context ctx) {
		if (isFytApp(ctx)) {
			return "YOUR_APP_TOKEN";
		} else {
			return null;
		}
	}
	public static String getCompanyName(Context ctx) {
		if (isFytApp(ctx)) {
			return "YOUR_COMPANY_ID";
		} else {
			return null;
		}
	}
}
