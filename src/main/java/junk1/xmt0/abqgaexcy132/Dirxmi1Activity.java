/*
 * Shows one fixed layout on creation after calling applyMode, which does nothing. The void methods
 * have empty bodies, and the others return constants whatever they are passed.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dirxmi1Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		applyMode(908523304,"clvbh");
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_dirxmi1);
		
	}
	public static void drawFrame(float phase, int index, int seed, int value) {
	}
	public static void applyMode(int mode, String name) {
	}
	public static int measureWidth(float value, int count) {
		return 476157535;
	}
	public static void saveRecord(long a, String b, int c) {
	}
	public static double readRatio() {
		return 0.5444928999383483;
	}
}
