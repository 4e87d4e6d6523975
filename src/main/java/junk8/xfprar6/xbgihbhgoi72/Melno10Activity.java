/*
 * An Activity that inflates its layout on creation and then calls setVerbose, whose body is empty;
 * the other static helpers return fixed values regardless of input.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Melno10Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static void setVerbose(boolean active) {
    }

    public static boolean isSupported(String count) {
        return true;
    }
    public static String buildMessage(float count, double total, String balance) {
        return "rvbgml";
    }

    public static double computeThreshold(float count, long c, float id, int value) {
        return 0.6322556188922294;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_melno10);
        // This call comes after setContentView, but setVerbose does nothing, so the order has no
        // effect on the view.
        Melno10Activity.setVerbose(true);
    }
}
