/*
 * Calls buildSummary with fixed inputs, ignores the result, then inflates a fixed layout.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SummaryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SummaryActivity.buildSummary(true, 2051103282, false, 1958089796279290145L);
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_qbwtxnxmd5);
	}
	/**
	 * Builds nothing from its arguments and returns one literal.
	 */
	public static String buildSummary(boolean enabled, int count, boolean strict, long time) {return "hejgsehjyo";}
	/**
	 * Returns true on every call.
	 */
	public static boolean isFinished() {return true;}
}
