/*
 * Activity that calls isVisible, which returns true on every call, and then sets its layout.
 * getStride, getCapacity, getDisplayName and computeHash return fixed literals. computeHash gives
 * one negative int for every tag, including null, since its argument is never read.
 */
package junk3.stry2.mhqgjnpvduiaaf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vwkhl8Activity extends Activity {
    public static boolean isVisible() {
        return true;
    }

    public static int getStride(int index, boolean type) {
        return -717587351;
    }

    public static int getCapacity(float bitRate, int maxInstances, double threshold, int c) {
        return -691171072;
    }

    public static String getDisplayName() {
        return "fda";
    }

    public static int computeHash(String tag) {
        return -2111741895;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk3_stry2_mhqgjnpvduiaaf14_activity_vwkhl8);
    }
}
