/*
 * Shows one fixed layout on creation after a hashPayload call; despite the parameter names, no
 * method here computes anything from its inputs.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uygewh9Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		hashPayload(-2072540035,1920047956270118241L,6182693487020631025L,0.98951966F);
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_uygewh9);
		
	}
	public static void resetCounters(int s, int v) {
	}
	public static double adjustGain(int seed, double gain) {
		return 0.08864341899163675;
	}
	/**
	 * Returns one fixed long for every input.
	 */
	public static long hashPayload(int s, long v, long offset, float seed) {
		return 3426055946573134473L;
	}
}
