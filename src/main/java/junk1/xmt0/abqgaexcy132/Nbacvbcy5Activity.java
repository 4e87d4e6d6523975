/*
 * Shows one fixed layout on creation and then calls pickWeight, discarding its constant. The other
 * methods also return fixed values or do nothing.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nbacvbcy5Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_nbacvbcy5);
		// Runs after setContentView; the order has no effect, as the call reads and changes
		// nothing.
		pickWeight(1571645871,"rygl",1826708218);
	}
	public static long generateSerial(boolean flag, double weight, float ratio) {
		return -1428137196066879525L;
	}
	public static int countItems(String s, boolean flag) {
		return 644691522;
	}
	public static void flushBuffer(long a, long b, float c) {
	}
	public static float pickWeight(int index, String label, int offset) {
		return 0.5131532F;
	}
}
