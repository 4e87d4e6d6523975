/*
 * Calls readSeed with fixed arguments, drops its long and inflates a fixed layout. Of the five
 * static methods, logMessage has an empty body and the other four return constants for any input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerZeroActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		readSeed(889672253, -7496181271251680382L, true, 4082066018215811844L);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_ondombv0);

	}

	public static int readBase(long seed, double alpha, double chance) {

		return 211846743;
	}

	/**
	 * Does nothing with the key, so a null key is accepted.
	 */
	public static void logMessage(String key) {

    }

	public static long readSeed(int angle, long width, boolean isActive, long gamma) {

		return 8323875667296976866L;
	}
	public static boolean isPaused() {

		return false;
	}
	public static long readTicks(int width) {

		return 4758489274286404413L;
	}

}
