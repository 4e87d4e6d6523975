/*
 * Sets this screen's layout and then calls computeDistance, which returns one fixed double for any
 * long it is given.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sgwwhhng8Activity extends Activity {
	public Sgwwhhng8Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_sgwwhhng8);

		// Runs after the layout is set, and its result is applied to no view.
		computeDistance(2112075500858949249l);// junk

	}


	//junk code
	public static double computeDistance(long value){
		double distance = 0.09594769782467416;
		return distance;
	}

}
