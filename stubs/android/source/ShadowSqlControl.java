package android.source;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the head unit's native library behind SqlControl, for Robolectric runs: items are
 * kept in memory, and the bootloader-control state is one number (nothing reboots).
 */
@Implements(SqlControl.class)
public class ShadowSqlControl {
	private static final Map<List<Integer>, char[]> ITEMS = new HashMap<>();
	private static int bcbState;

	@Implementation
	protected static int WriteSqlData(char [] Buffer, int ItemType, int ItemID) {
		ITEMS.put(Arrays.asList(ItemType, ItemID), Buffer.clone());
		return Buffer.length;
	}

	@Implementation
	protected static int ReadSqlData(char [] Buffer, int ItemType, int ItemID) {
		char[] item = ITEMS.get(Arrays.asList(ItemType, ItemID));
		if (item == null) {
			return -1;
		}
		int n = Math.min(item.length, Buffer.length);
		System.arraycopy(item, 0, Buffer, 0, n);
		return n;
	}

	@Implementation
	protected static int BcbReboot2Rcovery(int Act, int ArgLen, int ArgAddr) {
		bcbState = Act;
		return 0;
	}

	@Implementation
	protected static int BcbStateClean() {
		bcbState = 0;
		return 0;
	}

	@Implementation
	protected static int BcbStateGet(int [] ArgAddr) {
		ArgAddr[0] = bcbState;
		return 0;
	}

	@Implementation
	protected static int BcbSetting(int ArgAddr) {
		bcbState = ArgAddr;
		return 0;
	}
}
