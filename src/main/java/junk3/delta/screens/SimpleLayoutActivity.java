/*
 * Only sets a fixed layout on creation; its two static helpers return constants and are not called
 * here.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SimpleLayoutActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_fwpiq7);
	}
	/**
	 * Returns true for every input.
	 */
	public static boolean isAllowed(int count, boolean enabled, float ratio) {return true;}
	public static long getTotal() {return -1258152584401522348L;}
}
