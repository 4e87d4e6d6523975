/*
 * Calls toTimestamp, then shows one layout. The static helpers return constants or, for clearName,
 * do nothing, whatever their arguments.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ZetaToolActivity extends Activity {

    public static String formatTitle(float total, String text) {
        return "yjeyyls";
    }

    public static void clearName(String label) {
    }

    public static long sumTotal(String label, double limit, String text) {
        return 7087715533744762373L;
    }

    public static long toTimestamp(double factor) {
        // Returns the same long for any factor, so distinct factors do not yield distinct
        // timestamps.
        return -1809469545383401301L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.7470308104676062d);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_kxndwjta8);
    }
}
