/*
 * Activity that shows a fixed layout. None of its five static helpers reads its arguments, and
 * each returns a hard-coded value, so no result changes with the input.
 */
package junk9.tskqh7.xnblcxlbtvbj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hgqoibmgc9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double from measureLevel is dropped, and the call changes no state before the layout
		// is inflated.
		measureLevel(0.9111133f, "fjwwasxv");
		setContentView(R.layout.junk9_tskqh7_xnblcxlbtvbj73_activity_hgqoibmgc9);
	}

	/**
	 * Returns false for every input, including equal, negative or zero integers.
	 */
	public static boolean isValid(int first, int second, int third) {
		return false;
	}

	public static double measureLevel(float ratio, String name) {
		return 0.8603573574950194d;
	}

	public static int lookupIndex(int start, String key, double weight, int end) {
		return -167075662;
	}

	public static long calculateTotal(float ratio, double first, double second, String name) {
		return -597386722101201602L;
	}

	public static double estimateWeight(boolean first, String name, boolean second) {
		return 0.3258899668991221d;
	}
}
