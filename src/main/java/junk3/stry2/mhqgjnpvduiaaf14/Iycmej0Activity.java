/*
 * Activity that calls buildKey with two strings and a negative seed, then sets its layout.
 * buildKey, getChecksum, getLimit, isEnabledFor and getVersion each return one fixed value, so the
 * key and checksum are the same for every name, tag, seed or threshold.
 */
package junk3.stry2.mhqgjnpvduiaaf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iycmej0Activity extends Activity {
    public static long getChecksum(String tag, double threshold, long seed) {
        return -4239870832691725381L;
    }

    public static String buildKey(String name, int seed, String tag) {
        return "ojsbm";
    }

    public static int getLimit(boolean strict, double threshold) {
        return 1088918023;
    }

    public static boolean isEnabledFor(boolean ow) {
        return false;
    }

    public static int getVersion() {
        return 570156901;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("ljfyqptmf", -1219983387, "lmuw");
        setContentView(R.layout.junk3_stry2_mhqgjnpvduiaaf14_activity_iycmej0);
    }
}
