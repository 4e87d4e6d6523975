/*
 * Shows a fixed layout when the activity starts; its four static helpers take no account of their
 * arguments and each returns a hard-coded value.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerSevenActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_duoqgrdq7);

	}

	public static double readRatio(long timestamp) {

		return 0.8529183307935375;
	}

	public static String getName() {

		return "wbs";
	}

	public static String formatKey(double duration, String path, boolean isActive) {

		return "nklxkkhyk";
	}
	/**
	 * The timestamp parameter is a String but is never read; the long returned is fixed.
	 */
	public static long readStamp(float depth, String timestamp, float index, boolean isActive) {

		return -4788184860064067652L;
	}

}
