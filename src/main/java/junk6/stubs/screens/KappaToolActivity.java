/*
 * Calls prepareState, which does nothing, before setting one layout. The remaining helpers return
 * constants whatever their input.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class KappaToolActivity extends Activity {

    public static void prepareState() {
    }

    public static boolean isPositive(int index) {
        // Returns false for every index.
        return false;
    }

    public static double computeWeight(String name, long end) {
        return 0.8066664134440881;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_tgbovla6);
    }
}
