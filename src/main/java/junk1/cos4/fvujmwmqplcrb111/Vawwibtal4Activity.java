/*
 * Calls computeDensity, which returns a constant double whatever the int, then sets a fixed
 * layout.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vawwibtal4Activity extends Activity {

	static public double computeDensity(int agentType) {
		return 0.852770124980316;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		// The result is not kept, so the negative argument has no effect.
		computeDensity(-1208539206);
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_vawwibtal4);
	}


}
