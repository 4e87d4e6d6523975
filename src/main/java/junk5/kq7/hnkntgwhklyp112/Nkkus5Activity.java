/*
 * Calls the static prepareData, whose body is empty, and then inflates this screen's layout. The
 * other static helpers each return a fixed literal and ignore their parameters, and none of them
 * keeps state.
 */
package junk5.kq7.hnkntgwhklyp112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nkkus5Activity extends Activity {
	public Nkkus5Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because prepareData does nothing, calling it before setContentView leaves the activity
		// as it was.
		prepareData();// junk
		setContentView(R.layout.junk5_kq7_hnkntgwhklyp112_activity_nkkus5);

	}


	//junk code
	public static int computeIndex(double value, int offset){
		int index = 401780211;
		return index;
	}

	//junk code
	public static float computeScale(boolean flag){
		float scale = 0.42451936f;
		return scale;
	}

	//junk code
	public static void prepareData(){
	}

	//junk code
	public static int computeLimit(){
		int limit = 1940316304;
		return limit;
	}

	//junk code
	public static String buildLabel(boolean flag, float amount, String text, int count){
		// The label is the same literal for any flag, amount, text or count, including null text.
		String label = "mxbcjtvaw";
		return label;
	}

}
