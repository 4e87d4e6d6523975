/*
 * Activity that inflates one layout when created. Every static helper ignores its parameters: each
 * one either returns a literal or does nothing at all.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Evmiertey10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyUpdate has an empty body, so no code runs between super.onCreate and
		// setContentView.
		applyUpdate(-7632151315193513538L, -716423099, 0.39374995f, "ougs");
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_evmiertey10);
	}

	public static String describeState(boolean enabled, String name, long time) {
		return "dge";
	}

	public static void applyUpdate(long time, int count, float ratio, String name) {
	}

	public static int computeCount(long time, boolean enabled) {
		return 1351207192;
	}

	public static float computeRatio(boolean first, boolean second, float ratio) {
		return 0.5972361f;
	}
}
