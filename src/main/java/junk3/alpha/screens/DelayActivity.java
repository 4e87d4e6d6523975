/*
 * Inflates a fixed layout on creation; its static helpers return constants or do nothing, and none
 * of them reads its arguments or any state.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DelayActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_lao7_xguujgtjy141_activity_tuwbmeilv4);
		// getDelay has no side effects, and onCreate drops the value it returns.
		DelayActivity.getDelay();
	}
	public static double getDelay() {return 0.17583063370372065;}
	public static boolean isReady(long time, float ratio) {return true;}
	public static int getCount() {return 284667212;}
	public static void setShown(boolean enabled) {}
}
