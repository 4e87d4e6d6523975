/*
 * onCreate only inflates this screen's layout. Each of the three static helpers returns a literal
 * that does not depend on its arguments.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tfdhb9Activity extends Activity {
	public Tfdhb9Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_tfdhb9);

	}

	// junk code
	public static double computeDensity(boolean flag, String text, float amount) {
		// The density is the same for any flag, text or amount, so null text does not throw here.
		double density = 0.6856395487129713;
		return density;
	}

	// junk code
	public static String formatName(String text) {
		// formatName returns this literal rather than anything built from text.
		String name = "npwnxqywm";
		return name;
	}

	// junk code
	public static double computeDuration() {
		double duration = 0.4091182671710728;
		return duration;
	}

}
