/*
 * Calls isEnabled before inflating this screen's layout. The five static helpers return fixed
 * strings, a fixed boolean or a fixed int, or do nothing, and none reads its arguments or shared
 * state.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jncicff7Activity extends Activity {
	public Jncicff7Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isEnabled returns true, but the layout call that follows does not depend on it.
		isEnabled();// junk
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_jncicff7);

	}

	// junk code
	public static String formatHeader(long value, int count) {
		String header = "sotkcwm";
		return header;
	}

	// junk code
	public static String formatFooter(int count, float first, float second) {
		// The footer string is the same for any count and for either float, NaN included.
		String footer = "urmi";
		return footer;
	}

	// junk code
	public static boolean isEnabled() {
		boolean enabled = true;
		return enabled;
	}

	// junk code
	public static int computeBudget(double first, boolean flag, double second, long value) {
		int budget = -457410727;
		return budget;
	}

	// junk code
	public static void applyTheme(float amount, long first, double value, long second) {
	}

}
