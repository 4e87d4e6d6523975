/*
 * Calls isEdge, which returns true for any argument, ignores that answer and sets a fixed layout;
 * the two read methods return fixed floats.
 */
package junk0.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlankThreeActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		isEdge(1517826089);

		setContentView(R.layout.junk0_fxeiqv4_cuxani146_activity_wijtfxta3);

	}

	public static boolean isEdge(int monthsRemaining) {

		return true;
	}
	public static float readAlpha(long colFrom) {

		return 0.21331829F;
	}
	public static float readBeta(int userId, boolean active) {

		return 0.29434186F;
	}

}
