/*
 * Calls validateInput before inflating this screen's layout. validateInput returns true for any
 * input, computeRate returns a constant and applyAdjustment has an empty body.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ajjgn1Activity extends Activity {
	public Ajjgn1Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set whatever this check returns, because its result is not tested.
		validateInput(-370316126, 665028726108752541l);// junk
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_ajjgn1);

	}


	//junk code
	public static float computeRate(){
		float rate = 0.17429322f;
		return rate;
	}

	//junk code
	public static boolean validateInput(int input, long value){
		// Returns true for every int and long, including negative values such as the int passed in
		// onCreate.
		boolean valid = true;
		return valid;
	}

	//junk code
	public static void applyAdjustment(float amount, int count, boolean first, boolean second){
	}

}
