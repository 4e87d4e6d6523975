/*
 * Inflates a fixed layout, then calls computeBalance and drops its result; both helpers return
 * constants.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BalanceActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_nksibs8_qstvakidxyoa79_activity_gopstsa0);
		BalanceActivity.computeBalance(0.434596f, 959620735214718958L, -473588427, -3477031117276248712L);
	}
	/**
	 * The inputs take part in no arithmetic, so large or negative longs cannot overflow here.
	 */
	public static float computeBalance(float ratio, long time, int count, long limit) {return 0.2672583f;}
	public static long getOffset(boolean enabled) {return -982403139468867853L;}
}
