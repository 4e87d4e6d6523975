/*
 * Activity that calls computeFraction with a long, drops the constant float it returns, and then
 * inflates its layout. setFlag does nothing, and the other helpers return literals.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vshofasus3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFraction(-2864190690358280051L);
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_vshofasus3);
	}

	public static void setFlag(boolean flag) {
	}

	/**
	 * Width, height, weight and index are all ignored, so every call gives the same label.
	 */
	public static String buildLabel(float width, double weight, int index, float height) {
		return "mmcjodtgb";
	}

	public static float computeFraction(long value) {
		return 0.19373429f;
	}

	public static int countEntries(long value) {
		return 220804995;
	}
}
