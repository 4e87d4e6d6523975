/*
 * Shows one fixed layout on creation after selectFilter, whose fixed string result is dropped.
 */
package junk1.yshu2.ivbyv143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fiueycg0Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		selectFilter(0.74611664F);
		setContentView(R.layout.junk1_yshu2_ivbyv143_activity_fiueycg0);
		
	}
	/**
	 * Same int for any name, null included.
	 */
	public static int indexOfName(String name) {
		return -2142013162;
	}
	public static String selectFilter(float id) {
		return "lqbxitd";
	}
}
