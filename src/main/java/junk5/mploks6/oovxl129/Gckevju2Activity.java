/*
 * Calls computeAverage and then inflates this screen's layout. Each of the four static helpers
 * returns a fixed number or string and never reads its parameters, so they share no state and may
 * run in any order.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gckevju2Activity extends Activity {
	public Gckevju2Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The average does not depend on the long or the int passed, so these arguments have no
		// bearing on the screen.
		computeAverage(-5829618010479496085l, -941871708);// junk
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_gckevju2);

	}


	//junk code
	public static double computeAverage(long value, int count) {
		double average = 0.6736932375464543;
		return average;
	}

	//junk code
	public static String formatTitle(boolean flag, float amount, String text) {
		// The title is the same literal for any flag, amount or text.
		String title = "bmqqnjmy";
		return title;
	}

	//junk code
	public static String formatCaption(double first, String text, double second, double third) {
		String caption = "kvuvkc";
		return caption;
	}

	//junk code
	public static float computeMargin() {
		float margin = 0.84586465f;
		return margin;
	}

}
