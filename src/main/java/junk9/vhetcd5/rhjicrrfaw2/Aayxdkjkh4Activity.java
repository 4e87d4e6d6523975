/*
 * Activity that only inflates its own layout on creation; its static helpers are independent of
 * it, and each returns a fixed value.
 */
package junk9.vhetcd5.rhjicrrfaw2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Aayxdkjkh4Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vhetcd5_rhjicrrfaw2_activity_aayxdkjkh4);
	}
	public static float getScale(){
		return 0.88464296f;
	}
	/**
	 * Every argument is ignored, so the result is the same negative int on every call.
	 */
	public static int computeScore(double base, long delta, boolean multiplier, int scale){
		return -1750950649;
	}
	public static int lookupCode(String key){
		return 588650928;
	}
}
