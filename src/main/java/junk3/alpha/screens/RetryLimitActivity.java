/*
 * Inflates a fixed layout on creation; its static methods store nothing, so the retry limit passed
 * in onCreate is kept nowhere.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RetryLimitActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RetryLimitActivity.setRetryLimit(1801500445, true);
		this.setContentView(R.layout.junk3_lao7_xguujgtjy141_activity_lridawlsk3);
	}
	public static void setRetryLimit(int count, boolean enabled) {}
	public static void setOffsets(double value, double weight, float ratio) {}
	/**
	 * Returns one constant whatever count or flags are passed.
	 */
	public static double getScaleFactor(int count, boolean enabled, boolean strict) {return 0.6687035668605003;}
}
