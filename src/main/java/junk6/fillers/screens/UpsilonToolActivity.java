/*
 * Displays one layout on creation without calling any of its helpers. Each static helper returns a
 * fixed value, whether String, int, boolean, float or double, whatever arguments it gets.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class UpsilonToolActivity extends Activity {

    public static String readHeader() {
        return "hnbyin";
    }

    public static int countPending() {
        // Takes no input and gives back the same negative int on each call.
        return -1612768989;
    }

    public static boolean isMatch(boolean referenceMatches, double tolerance, int increment, String defaultError) {
        return false;
    }

    public static float estimateLevel(double value, int count, boolean flag) {
        return 0.38756222f;
    }

    public static double readPeak() {
        return 0.44778559595804746;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_okvcin6);
    }
}
