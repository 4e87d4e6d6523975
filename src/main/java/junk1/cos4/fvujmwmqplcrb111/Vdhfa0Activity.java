/*
 * Calls computeOffset without keeping its constant int, then sets a fixed layout. The other
 * helpers take no input and return fixed values, and isExportReady is always false, so a caller
 * waiting on it never sees ready.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vdhfa0Activity extends Activity {

	static public int computeOffset(float maintainerCount,float profileType) {
		return -1549887155;

	}
	static public String exportName() {
		return "fpiamc";

	}
	static public double readRatio() {
		return 0.4525186157471618;

	}
	static public boolean isExportReady() {
		return false;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		computeOffset(0.05808854f, 0.779777f);
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_vdhfa0);
	}


}
