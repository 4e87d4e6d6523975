/*
 * Activity that inflates a fixed layout after calling adjustFactor. That method returns a constant
 * float whatever its inputs are, and onCreate discards the result.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nfkdc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustFactor(0.4404905827156653d, true, 1359617633);
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_nfkdc4);
	}

	public static float adjustFactor(double factor, boolean enabled, int count) {
		return 0.16135019f;
	}
}
