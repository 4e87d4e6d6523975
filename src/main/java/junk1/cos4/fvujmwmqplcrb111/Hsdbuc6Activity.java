/*
 * Calls describeRoute, which returns a fixed string that is not used, then sets a fixed layout.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hsdbuc6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		describeRoute();
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_hsdbuc6);
	}

	/**
	 * Takes no input and reads no state.
	 */
	static public String describeRoute() {
		return "wolkvcewu";
	}


}
