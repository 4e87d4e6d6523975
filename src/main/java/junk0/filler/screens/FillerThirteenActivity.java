/*
 * Inflates a fixed layout and then calls logEvent, whose body is empty, so nothing is recorded.
 * The other three static helpers return constants regardless of input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerThirteenActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_hwejo13);

		logEvent(-937263270, 0.77998066f, "oxvgrwp", "aafy");

	}

	public static int readMargin(float index, boolean isActive, long depth) {

		return -1139861758;
	}
	/**
	 * Writes nothing anywhere; message and id may be null without error.
	 */
	public static void logEvent(int limit, float threshold, String message, String id) {

    }
	public static float readGain(long size) {

		return 0.9379419F;
	}
	public static int readIndex(String id, boolean active) {

		return -2060176195;
	}

}
