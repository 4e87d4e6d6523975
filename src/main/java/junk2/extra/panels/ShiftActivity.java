/*
 * Calls shiftValue in onCreate before showing one fixed layout. The static helpers return
 * constants whatever their arguments.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ShiftActivity extends Activity {
    public static String describeSlot(long mainId) {
        return "lttftt";
    }

    /**
     * Returns the same positive int for any pair, so it does not order names. Null arguments are
     * never dereferenced.
     */
    public static int compareNames(String id, String id2) {
        return 2082217699;
    }

    /**
     * Returns one fixed long for any mainQty. For example, 0 and 1 both give the same value.
     */
    public static long shiftValue(long mainQty) {
        return -7083508560530671310L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShiftActivity.shiftValue(-5891977861983569326L);
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_mxfbp10);
    }
}
