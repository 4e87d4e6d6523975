/*
 * Sets this screen's layout and then calls computeFactor. The helpers either have empty bodies or
 * return a constant literal, and none reads its arguments or any shared field.
 */
package junk5.kq7.hnkntgwhklyp112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Skijiesuj3Activity extends Activity {
	public Skijiesuj3Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kq7_hnkntgwhklyp112_activity_skijiesuj3);

		// Runs once the layout is in place and touches no views, so moving it would not alter the
		// display.
		computeFactor();// junk

	}


	//junk code
	public static int computeSeed(boolean flag,String text){

		// The seed is the same for any flag and any text, including null, since neither is read.
		int seed = -484998883;

		return seed;

	}

	//junk code
	public static void resetState(){
	}

	//junk code
	public static void applyOffset(double offset){
	}

	//junk code
	public static double computeFactor(){
		double factor = 0.5985102572617004;
		return factor;
	}

	//junk code
	public static float computeLevel(long value,String text,boolean first,boolean second){
		float level = 0.74775517f;
		return level;
	}

}
