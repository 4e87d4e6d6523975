/*
 * Activity that only sets its layout in onCreate and calls none of its own helpers; the five
 * static methods each return a single literal and read none of their parameters.
 */
package junk1.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PlainLayoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dmlvlv7_ydiwxwujydksi103_activity_plnewbtvn1);
    }

    public static float getThreshold(int level, String key, double value) { return 0.6054327f; }
    public static double getOpacity(double start, double end, float fraction) { return 0.13747298692388865; }
    /**
     * Returns false for every mask, flag, value and time.
     */
    public static boolean isEnabledFor(long mask, int flag, double value, long time) { return false; }
    public static double getWeight(boolean normalized, String first, String second, String third) { return 0.08499585452888203; }
    public static long getTimestamp(String zone, double offset, boolean utc, int precision) { return 4684651759323198622L; }
}
