/*
 * An activity that calls isOpen before showing its layout. Its five static helpers ignore their
 * arguments and return constants or, for notifyUser, do nothing.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Spacer1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen("obvo", 0.36748928f);
        setContentView(R.layout.junk7_hr8_oqajutp139_activity_rtqojfyt1);
    }

    public static double deriveRatio(int base, int limit, long seed) { return 0.2808257384443915; }

    public static boolean isOpen(String key, float bias) { return false; }

    /**
     * The body is empty, so no notification or other side effect follows from a call.
     */
    public static void notifyUser(double ratio, double bias, float weight, String seed) {}

    public static long computeTicks(float score, float threshold, float low) { return -8967548527747927524L; }

    /**
     * Returns the same double whether valid is true or false.
     */
    public static double scoreFor(boolean valid) { return 0.33424020746054084; }

}
