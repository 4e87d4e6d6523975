/*
 * Activity whose static helpers each return a fixed value regardless of their arguments; onCreate
 * calls countRows and discards its result before setting the layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class CountRowsActivity extends Activity {

	public static String formatLabel(double width) {
		return "ekepxs";
	}

	public static double computeArea(String prefix, float a, float b, float height) {
		return 0.6789478138570613;
	}

	public static int countRows() {
		return 40591704;
	}

	public static boolean checkInput(float left, String right) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Result is dropped; the call changes no state.
		countRows();
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_joomw11);
	}
}
