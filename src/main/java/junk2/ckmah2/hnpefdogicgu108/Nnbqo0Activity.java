/*
 * Shows one fixed layout on creation after readTitle, whose fixed string is dropped; the other
 * methods return constants or do nothing.
 */
package junk2.ckmah2.hnpefdogicgu108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nnbqo0Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		readTitle();
		setContentView(R.layout.junk2_ckmah2_hnpefdogicgu108_activity_nnbqo0);
		
	}
	public static boolean isExpired(int flag, long value, double offset) {
		return false;
	}
	public static float scoreMatch(String s, int value, float scale, double offset) {
		return 0.67477113F;
	}
	public static String readTitle() {
		return "jbvxgigxnw";
	}
	public static void toggleVisibility(boolean value) {
	}
	/**
	 * True for any strings, null included, and any minLength, since nothing is read or measured.
	 */
	public static boolean matchHeader(String id, int minLength, String label, int gain) {
		return true;
	}
}
