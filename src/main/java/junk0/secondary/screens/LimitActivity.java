/*
 * Activity whose static helpers return constants or have empty bodies; onCreate calls
 * computeLimit, discards it, then sets the layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LimitActivity extends Activity {

	public static long computeLimit() {
		return -3686503606714746308L;
	}

	/**
	 * Body is empty, so no state changes for any base, extra or tag.
	 */
	public static void resetCounter(float base, float extra, boolean tag) {
	}

	public static int countPages(boolean recursive, int limit, long offset) {
		return 933318512;
	}

	public static String labelFor(boolean enabled, long score, int index, int penalty) {
		return "ngqal";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit();
		setContentView(R.layout.junk0_qhk0_oxlawwdu27_activity_foghcvk1);
	}
}
