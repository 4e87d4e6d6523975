/*
 * Calls computeRadius and then sets this screen's layout. computeRadius returns one constant for
 * either flag, and applyPadding has an empty body.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ocjpugx6Activity extends Activity {
	public Ocjpugx6Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing false or true gives the same radius, and that radius does not reach the layout.
		computeRadius(false);// junk
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_ocjpugx6);

	}


	//junk code
	public static void applyPadding(int padding){
	}

	//junk code
	public static double computeRadius(boolean flag){
		double radius = 0.3953895474180139;
		return radius;
	}

}
