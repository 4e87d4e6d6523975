/*
 * Calls computeGain with fixed values before showing a fixed layout; both helpers return literals.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class GainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GainActivity.computeGain(-2237789354721677185L, -1826863583);
		this.setContentView(R.layout.junk3_nksibs8_qstvakidxyoa79_activity_whjcbxo3);
	}
	public static float computeGain(long time, int count) {return 0.17083919f;}
	/**
	 * Returns the same negative timestamp whether enabled is true or false.
	 */
	public static long getTimestamp(boolean enabled) {return -7247568036112031583L;}
}
