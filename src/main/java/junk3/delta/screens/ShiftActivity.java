/*
 * Calls computeShift with fixed inputs, then shows a fixed layout; every static helper returns a
 * constant and reads no argument.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ShiftActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShiftActivity.computeShift("mvbim", 0.36952162f, -2068491073);
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_wvbwdc0);
	}
	public static float getBias() {return 0.5146738f;}
	public static float computeShift(String text, float ratio, int count) {return 0.8236336f;}
	/**
	 * Returns the same distance for any pair of strings, even identical or null ones, because
	 * neither is read.
	 */
	public static float computeDistance(String text, String key) {return 0.99878794f;}
	public static String buildText(String text, double value, boolean enabled) {return "thckvgjy";}
}
