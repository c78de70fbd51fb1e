/*
 * Declares JNI entry points with no Java bodies; a native library supplying them must already be
 * loaded before any call, or the JVM throws UnsatisfiedLinkError.
 */
package android.source;

public class SqlControl {
	public static native int WriteSqlData(char [] Buffer, int ItemType,int ItemID);
	public static native int ReadSqlData(char [] Buffer, int ItemType,int ItemID);
	public static native int BcbReboot2Rcovery(int Act, int ArgLen, int ArgAddr);
	public static native int BcbStateClean();
	public static native int BcbStateGet(int [] ArgAddr);
	public static native int BcbSetting(int ArgAddr);
}
