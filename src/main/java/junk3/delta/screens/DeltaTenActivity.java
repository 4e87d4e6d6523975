/*
 * Calls buildRoute with fixed arguments before inflating a fixed layout; the static helpers
 * compute nothing from their inputs.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DeltaTenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DeltaTenActivity.buildRoute(843191021716280790L, "qho", 0.8630828f, 7204443969168714726L);
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_uhswhgkfj2);
	}
	/**
	 * Returns one literal whatever time, text, ratio or limit is passed.
	 */
	public static String buildRoute(long time, String text, float ratio, long limit) {return "gkl";}
	/**
	 * The body is empty, so nothing is applied.
	 */
	public static void apply(int count, double value, float ratio, long time) {}
	public static double getRatio() {return 0.43821688204991593;}
}
