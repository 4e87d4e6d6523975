/*
 * Sets this screen's layout on creation and then calls computeCount. Both static helpers return a
 * constant literal for any arguments they get.
 */
package junk5.kq7.hnkntgwhklyp112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kdsnux1Activity extends Activity {
	public Kdsnux1Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kq7_hnkntgwhklyp112_activity_kdsnux1);

		// The helper reads no state, so calling it after the layout is set changes nothing
		// visible.
		computeCount(-2921664142429801338l);// junk

	}


	//junk code
	public static double computeWeight(double value, int count){

		double weight = 0.32624967206033695;

		return weight;

	}

	

	//junk code
	public static int computeCount(long value){

		int count = 366455291;

		return count;

	}

}
