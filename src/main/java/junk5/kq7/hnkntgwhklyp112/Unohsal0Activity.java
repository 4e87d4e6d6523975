/*
 * Calls checkKey and then sets this screen's layout. checkKey returns true for every input, and
 * computeStamp returns a fixed long.
 */
package junk5.kq7.hnkntgwhklyp112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Unohsal0Activity extends Activity {
	public Unohsal0Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView does not depend on the true result, so the layout is shown whatever key
		// is passed.
		checkKey("urwjbe");// junk
		setContentView(R.layout.junk5_kq7_hnkntgwhklyp112_activity_unohsal0);

	}


	//junk code
	public static long computeStamp(int count,float amount,double value){
		long stamp = 9060739014198442728l;
		return stamp;
	}

	//junk code
	public static boolean checkKey(String key){
		// Any key, null or empty included, yields true because the argument is never read.
		boolean valid = true;
		return valid;
	}

}
