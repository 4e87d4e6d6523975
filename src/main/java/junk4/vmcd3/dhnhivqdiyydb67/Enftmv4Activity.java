/*
 * Inflates a fixed layout on creation after calling countVisibleItems and discarding the count it
 * returns.
 */
package junk4.vmcd3.dhnhivqdiyydb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Enftmv4Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // countVisibleItems ignores all four arguments and returns the same negative int, so
        // nothing here depends on the threshold or flags passed.
        countVisibleItems(1069070885, 0.6333988f, false, true);
        setContentView(R.layout.junk4_vmcd3_dhnhivqdiyydb67_activity_enftmv4);
    }

	public static double calculateItemOffset(int position, long start, long end) {
		return 0.3658296387464651;
	}
	/**
	 * setItemCount and refreshItems have empty bodies, so no item count is stored between calls.
	 */
	public static void setItemCount(int count) {
		// nothing to do
	}
	public static void refreshItems() {
		// nothing to do
	}
	public static String getItemLabel(){
		return "poldohaxv";
	}
	public static int countVisibleItems(int total, float threshold, boolean includeHidden, boolean includeDisabled) {
		return -1027034510;
	}

}
