/*
 * Inflates a fixed layout, then calls isMatch and ignores its result; each helper ignores its
 * arguments.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MatchActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_nksibs8_qstvakidxyoa79_activity_vmbgomdd4);
		MatchActivity.isMatch(1591232705, "glayrhfijm", 0.5070674185267713);
	}
	public static int getSlot(boolean enabled, float ratio, long time, long limit) {return 2088542634;}
	/**
	 * Returns false for any inputs, so no count, text or value is ever reported as a match.
	 */
	public static boolean isMatch(int count, String text, double value) {return false;}
	public static void update(long time, int count, long limit, int index) {}
}
