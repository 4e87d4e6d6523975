/*
 * Calls computeGain and then inflates this screen's layout. computeGain returns the same float for
 * every argument.
 */
package junk5.kq7.hnkntgwhklyp112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yyuau4Activity extends Activity {
	public Yyuau4Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// None of the four arguments reaches the result, and the call changes no state before the
		// layout is set.
		computeGain(false, -3666503129901582744l, 0.17026663f, "yia");// junk
		setContentView(R.layout.junk5_kq7_hnkntgwhklyp112_activity_yyuau4);

	}


	//junk code
	public static float computeGain(boolean flag,long value,float amount,String text){
		float gain = 0.12921321f;
		return gain;
	}

}
