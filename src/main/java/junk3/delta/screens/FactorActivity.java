/*
 * Shows a fixed layout after a call to computeFactor whose result is dropped; both helpers return
 * constants.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FactorActivity.computeFactor(-5300850221383215854L, false, 7278406662712223483L);
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_tufes10);
	}
	public static double computeFactor(long time, boolean enabled, long limit) {return 0.6270599411042275;}
	/**
	 * Returns a negative span for any ratio, including zero.
	 */
	public static long computeSpan(float ratio) {return -4663386361933807897L;}
}
