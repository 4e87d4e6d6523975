/*
 * Activity that calls isOpen, which always returns false, ignores that result, and then inflates
 * its layout. fetchTimestamp and computeDelay each return a fixed long.
 */
package junk9.ulohnt3.sikeougxui88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sxtxjytw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen();
		setContentView(R.layout.junk9_ulohnt3_sikeougxui88_activity_sxtxjytw5);
	}

	public static long fetchTimestamp() {
		return 6736728241094793450L;
	}

	public static boolean isOpen() {

		return false;
	}

	/**
	 * A null name, or an end below start, still gives the same value, because no parameter is
	 * read.
	 */
	public static long computeDelay(String name, float start, long time, float end) {
		return 9193194480168691840L;
	}
}
