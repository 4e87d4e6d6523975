/*
 * Sets this screen's layout and then calls computeOffset. computeOffset and computeMix return
 * literals, applyBias does nothing, and the three helpers share no state.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Axiyvwoea4Activity extends Activity {
	public Axiyvwoea4Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_axiyvwoea4);

		// Runs after setContentView and reads no views, so it has no effect on the layout that is
		// shown.
		computeOffset();// junk

	}


	//junk code
	public static void applyBias(float bias){
	}

	//junk code
	public static int computeOffset(){
		int offset = -104820294;
		return offset;
	}

	//junk code
	public static float computeMix(double first,double second){
		float mix = 0.5598827f;
		return mix;
	}

}
