/*
 * Calls setInterval with fixed values, then shows a fixed layout; setInterval has an empty body,
 * so no interval is stored.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class IntervalActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntervalActivity.setInterval(2723145752534932777L, 0.6985939427329658);
		this.setContentView(R.layout.junk3_lbwyhy7_xgtkdtlfsewh30_activity_bbmvc4);
	}
	public static void setInterval(long time, double value) {}
}
