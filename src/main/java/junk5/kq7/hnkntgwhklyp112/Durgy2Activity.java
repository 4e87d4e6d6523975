/*
 * Sets this screen's layout in onCreate and then calls computeToken. Each static helper here
 * returns a fixed literal without reading its arguments, and the helpers share no state.
 */
package junk5.kq7.hnkntgwhklyp112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Durgy2Activity extends Activity {
	public Durgy2Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kq7_hnkntgwhklyp112_activity_durgy2);

		// This call comes after setContentView, but computeToken touches no views or fields, so
		// moving it would not change what is shown.
		computeToken(false, true, 0.74564713f);// junk

	}


	//junk code
	public static int computeCode(String first, String second){
		int code = -1367969715;
		return code;
	}

	//junk code
	public static long computeToken(boolean first,boolean second,float amount){
		long token = 5710189303369472723l;
		return token;
	}

	//junk code
	public static float computeRatio(long value,boolean first,boolean second,int count){
		float ratio = 0.8293587f;
		return ratio;
	}

}
