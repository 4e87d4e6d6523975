/*
 * Sets a fixed layout after calling clearBuffers, which returns at once. The static helpers hold
 * no state: drawOverlay also returns immediately, while generateNonce and computeBucket return the
 * same constant on every call.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jwexjiidb2Activity extends Activity {

	static public void drawOverlay(float ratioOffset,float entryAt,float loadMode,int caretSize) {
		return ;
	}
	/**
	 * Returns one literal every time, so the value never differs between calls.
	 */
	static public long generateNonce(int compileMode,boolean portCount,String formatMode) {
		return -1806418277278263901l;

	}
	static public int computeBucket(long setDelay) {
		return -1018679380;

	}
	static public void clearBuffers() {
		return ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		clearBuffers();
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_jwexjiidb2);
	}


}
