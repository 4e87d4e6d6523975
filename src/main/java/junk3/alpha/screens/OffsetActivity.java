/*
 * Sets a fixed layout on creation after one static call; each static helper returns a constant or
 * has an empty body, whatever its arguments.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class OffsetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeOffset ignores all four arguments and touches no views, so calling it before
		// setContentView does not change the layout.
		OffsetActivity.computeOffset(588814474, 1373346065, false, 0.06075096f);
		this.setContentView(R.layout.junk3_lao7_xguujgtjy141_activity_qrdyjn1);
	}
	public static double getRate() {return 0.6686084617743882;}
	public static boolean isEnabled() {return false;}
	public static void logEvent(float ratio, String text, int count) {}
	public static float computeOffset(int count, int index, boolean enabled, float ratio) {return 0.8061613f;}
}
