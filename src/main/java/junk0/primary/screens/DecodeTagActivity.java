/*
 * Activity whose static helpers return constants and ignore parameters; onCreate calls decodeTag,
 * drops the result, then sets the layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DecodeTagActivity extends Activity {

	public static long computeSeed(long seed, double factor) {
		return 2086164217842825530L;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static double readRatio(float ratio) {
		return 0.042704456765993326;
	}

	public static String decodeTag(String tag, int length) {
		return "lsucpuv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tag and length are ignored; the same string comes back for any input.
		decodeTag("cmoxun", 873680983);
		setContentView(R.layout.junk0_ojpnao0_fcckbfvaqewjmd16_activity_aysfey5);
	}
}
