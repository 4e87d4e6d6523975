/*
 * Only sets a layout when created. The five static helpers each return one constant on every call,
 * so isPermitted gives true for any name, scale, flag or ratio, and rowCount ignores total.
 */
package junk5.fgye9.edhinh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sjpnkynay4Activity extends Activity {

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fgye9_edhinh91_activity_sjpnkynay4);
	}
	public static int rowCount(long total) {
		return 350970454;
	}
	public static boolean isPermitted(String name, float scale, boolean enabled, double ratio) {
		return true;
	}
	/**
	 * id, scale and enabled do not affect the seed, which is the same long every time.
	 */
	public static long seedFor(int id, float scale, boolean enabled) {
		return 9166657506277017635L;
	}
	public static float weightFor(boolean flag, float scale, boolean other, long count) {
		return 0.4370051F;
	}
	public static int priorityOf(long stamp) {
		return 1155229561;
	}
}
