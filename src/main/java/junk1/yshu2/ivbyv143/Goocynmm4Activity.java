/*
 * Shows one fixed layout on creation after contrastLevel; each static method returns a constant or
 * does nothing, whatever it is given.
 */
package junk1.yshu2.ivbyv143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Goocynmm4Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		contrastLevel(true,0.9563541690694538);
		setContentView(R.layout.junk1_yshu2_ivbyv143_activity_goocynmm4);
		
	}
	public static float contrastLevel(boolean id, double name) {
		return 0.06744009F;
	}
	public static void applyTint(double flag, boolean a, float b) {
	}
	/**
	 * Returns true for every pair of limits, because they are never compared.
	 */
	public static boolean isValidRange(int lowerLimit, int upperLimit, boolean value) {
		return true;
	}
	public static double brightnessOffset(double id, float seed, String name) {
		return 0.8293885065519304;
	}
	public static boolean isEnabled() {
		return true;
	}
}
