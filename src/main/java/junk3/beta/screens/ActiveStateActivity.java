/*
 * Inflates a fixed layout when created, then calls isActive and ignores its result; each static
 * helper returns a constant regardless of its arguments.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ActiveStateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_lbwyhy7_xgtkdtlfsewh30_activity_qqjywww3);
		ActiveStateActivity.isActive();
	}
	public static long computeSeed(float ratio) {return -8384529303593663829L;}
	public static boolean isActive() {return true;}
	/**
	 * Returns the same literal even when text or key is null, since neither parameter is read.
	 */
	public static String buildKey(String text, float ratio, String key) {return "snjilh";}
	public static int getPriority(int count, boolean enabled, long time, boolean strict) {return -1469295882;}
}
