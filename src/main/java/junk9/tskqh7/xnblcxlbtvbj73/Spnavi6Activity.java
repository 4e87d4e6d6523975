/*
 * Activity that sets its layout and then calls buildKey, which returns a fixed string that is
 * thrown away. updateBounds does nothing, and selectMode returns a constant.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Spnavi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before the helper call here, and the two could be swapped with no
		// effect, because buildKey only returns a literal.
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_spnavi6);
		buildKey(195245985);
	}

	public static void updateBounds(boolean enabled, double lower, double upper) {
	}

	public static int selectMode(float ratio, boolean enabled) {
		return -1659837822;
	}

	public static String buildKey(int id) {
		return "hbm";
	}
}
