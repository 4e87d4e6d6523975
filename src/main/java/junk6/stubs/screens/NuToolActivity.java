/*
 * Sets one layout and then calls loadBaseline. Both static helpers return fixed doubles.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class NuToolActivity extends Activity {

    public static double loadBaseline() {
        return 0.36337631108686264;
    }

    public static double blendTotals(long first, long second) {
        // Returns the same value for any pair, so swapping first and second changes nothing.
        return 0.620499995954447;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_xsoifv3);
        loadBaseline();
    }
}
