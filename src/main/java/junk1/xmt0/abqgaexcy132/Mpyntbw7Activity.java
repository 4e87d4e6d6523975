/*
 * Shows one fixed layout on creation after a sampleRate call whose result is discarded.
 */
package junk1.xmt0.abqgaexcy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mpyntbw7Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		sampleRate("kndauits",-1579072800,960196186);
		setContentView(R.layout.junk1_xmt0_abqgaexcy132_activity_mpyntbw7);
		
	}
	public static float normalizeTime(long interval) {
		return 0.18851995F;
	}
	/**
	 * Never reads its arguments, so any string or ints give the same value.
	 */
	public static float sampleRate(String a, int b, int c) {
		return 0.5357228F;
	}
}
