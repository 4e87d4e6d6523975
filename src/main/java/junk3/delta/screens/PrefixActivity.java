/*
 * Inflates a fixed layout, then reads getPrefix; each static helper returns a literal or does
 * nothing, independent of its arguments.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PrefixActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_uejesrdge6);
		PrefixActivity.getPrefix();
	}
	public static long computeCode(float ratio, float scale, String text) {return -1172770342375709467L;}
	public static String getPrefix() {return "iux";}
	public static float computeMix(double value) {return 0.7971861f;}
	/**
	 * The body is empty, so no count or time is recorded.
	 */
	public static void mark(int count, long time) {}
}
