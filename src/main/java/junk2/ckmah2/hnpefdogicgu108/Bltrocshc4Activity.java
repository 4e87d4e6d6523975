/*
 * Shows one fixed layout on creation after labelForTime, whose fixed string is dropped; the
 * remaining methods return constants or have empty bodies.
 */
package junk2.ckmah2.hnpefdogicgu108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bltrocshc4Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		labelForTime(6752200012842229090L);
		setContentView(R.layout.junk2_ckmah2_hnpefdogicgu108_activity_bltrocshc4);
		
	}
	/**
	 * True regardless of count or ratio.
	 */
	public static boolean isSharp(boolean id, long count, double ratio) {
		return true;
	}
	public static int sumOffsets(boolean r, int id, float offset) {
		return -1345130592;
	}
	public static String labelForTime(long interval) {
		return "gjy";
	}
	public static void logVisit(boolean s) {
	}
}
