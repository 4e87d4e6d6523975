/*
 * Reads a constant weight, then inflates a fixed layout; the other static helpers either return
 * literals or, like adjust, have empty bodies.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WeightActivity.getWeight();
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_avgpx4);
	}
	public static String buildLabel(double value, String text, float ratio, boolean enabled) {return "udaodfpe";}
	public static void adjust(int count, long time, int index) {}
	/**
	 * Returns false on every call.
	 */
	public static boolean isOpen() {return false;}
	public static float getWeight() {return 0.40253913f;}
	/**
	 * The mark does not depend on text, flag, count or value.
	 */
	public static long computeMark(String text, boolean enabled, int count, double value) {return 7549597203388395932L;}
}
