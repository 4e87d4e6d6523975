/*
 * Inflates a fixed layout after calling formatCoordinate and dropping its constant string.
 * estimateDistance and quantizeLevel are not called here; each returns a literal and ignores its
 * arguments.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jmmbq9Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		formatCoordinate(0.6027583517558922);
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_jmmbq9);
	}

	/**
	 * The double is not read, so NaN or infinity give the same string.
	 */
	static public String formatCoordinate(double currentLocation) {
		return "orqjoqdrj";
	}

	static public double estimateDistance(double startingAmount, String isWarning, String stateName) {
		return 0.4868126499228589;
	}

	static public int quantizeLevel(float renderDepth, int logSize) {
		return 1075424852;
	}


}
