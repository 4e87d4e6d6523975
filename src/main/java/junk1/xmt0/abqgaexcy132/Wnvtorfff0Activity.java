/*
 * Shows one fixed layout on creation after pushEvent, whose body is empty, so the long and int
 * passed in are dropped.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wnvtorfff0Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		pushEvent(5244652194882654522L,526324965);
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_wnvtorfff0);
		
	}
	public static void pushEvent(long id, int code) {
	}
	/**
	 * False for any input.
	 */
	public static boolean isWithinBounds(float id, long seed, int s, int v) {
		return false;
	}
}
