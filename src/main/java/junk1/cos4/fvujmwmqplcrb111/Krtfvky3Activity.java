/*
 * Sets a fixed layout after calling validateInput, whose result is not kept. Both boolean helpers
 * return true for any input and adjustGain returns at once, so no argument has any effect.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Krtfvky3Activity extends Activity {

	static public void adjustGain(int inMode,float currentMode) {
		return ;
	}
	/**
	 * Accepts every input, including a null string, since none of the parameters is read.
	 */
	static public boolean validateInput(boolean nodeCode,String widthDepth,double hasPrefix,double beforeName) {
		return true;

	}
	/**
	 * True even when the first value exceeds the second.
	 */
	static public boolean checkRange(double leftProduct,double serverSize) {
		return true;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		validateInput(true, "vcogmmv", 0.6240136096513089, 0.5640402947934027);
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_krtfvky3);
	}


}
