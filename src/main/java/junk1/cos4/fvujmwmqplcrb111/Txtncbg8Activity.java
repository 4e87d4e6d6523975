/*
 * Calls applyCrop, which returns at once, then sets a fixed layout. The remaining static helpers
 * read neither arguments nor state, and each returns a single literal string, boolean or float.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Txtncbg8Activity extends Activity {

	static public void applyCrop(float chainBefore,float pathName) {
		return ;
	}
	static public String describeFormat(boolean revisionLimit,double endAt,boolean hasHandler) {
		return "tswdxu";

	}
	static public String currentMode() {
		return "wnifs";

	}
	/**
	 * True for any input, including NaN or a negative value.
	 */
	static public boolean isSharp(double gitSize) {
		return true;

	}
	/**
	 * Returns the same float on each call, and nothing outside the method is read.
	 */
	static public float readExposure() {
		return 0.37987405f;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		applyCrop(0.07530749f, 0.7397633f);
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_txtncbg8);
	}


}
