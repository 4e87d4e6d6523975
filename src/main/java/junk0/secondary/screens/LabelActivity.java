/*
 * Activity whose static level, label, duration and ratio helpers each return a constant and read
 * no arguments; onCreate sets the layout, then calls buildLabel and drops the string.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LabelActivity extends Activity {

	public static float readLevel(boolean direction, int steps, String tag) {
		return 0.71254987F;
	}

	public static String buildLabel(String prefix, String tag, float gain, long offset) {
		return "dhwgjackva";
	}

	/**
	 * Takes no input, so the negative duration is the same on every call.
	 */
	public static long computeDuration() {
		return -9140527981441709464L;
	}

	public static int countSteps() {
		return 26771573;
	}

	public static float readRatioValue(String tag, long period, String unit, boolean flag) {
		return 0.2221421F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_cjvendhj0);
		buildLabel("thnipqga", "kmpmadiiej", 0.1856665F, -2357237235167088300L);
	}
}
