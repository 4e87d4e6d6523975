/*
 * Shows one fixed layout on creation after calling thresholdValue, which ignores both flags and
 * both longs and returns a constant float that onCreate discards.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vbldwa4Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		thresholdValue(false,6865049900414454936L,false,-5166705987759020436L);
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_vbldwa4);
		
	}
	public static float thresholdValue(boolean flag, long seed1, boolean flag2, long seed2) {
		return 0.5613233F;
	}
}
