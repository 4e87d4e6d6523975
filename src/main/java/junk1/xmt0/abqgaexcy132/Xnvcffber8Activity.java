/*
 * Shows one fixed layout on creation after sizeBucket. The string methods return fixed literals
 * and never use their arguments, so a null string is accepted without error.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xnvcffber8Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		sizeBucket(0.9597221150648263);
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_xnvcffber8);
		
	}
	/**
	 * Same int for every size.
	 */
	public static int sizeBucket(double size) {
		return -68680791;
	}
	public static String formatCaption(String s, double id, long value) {
		return "qaktkmty";
	}
	public static float opacityLevel(long s, String value) {
		return 0.065580964F;
	}
	public static String labelFor(long id) {
		return "vysqnxnp";
	}
}
