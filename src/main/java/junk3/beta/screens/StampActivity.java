/*
 * Calls computeStamp, ignores its constant result, then inflates a fixed layout.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class StampActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StampActivity.computeStamp(-957607492, 0.7731016f);
		this.setContentView(R.layout.junk3_lbwyhy7_xgtkdtlfsewh30_activity_pocgoy1);
	}
	/**
	 * The same negative long comes back for any count or ratio.
	 */
	public static long computeStamp(int count, float ratio) {return -2077908465653789911L;}
}
