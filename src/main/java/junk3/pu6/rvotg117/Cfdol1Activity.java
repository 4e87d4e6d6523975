/*
 * Shows a fixed layout when the activity is created. Each static helper returns a constant literal
 * whatever arguments it receives, so every caller gets the same result on every call. onCreate
 * calls only the zoom helper before setting the view.
 */
package junk3.pu6.rvotg117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cfdol1Activity extends Activity {
    public static String getLabel(boolean present, boolean ready, int retries, long interval) {
        return "hrpbdhvd";
    }

    public static float getZoomLevel() {
        return 0.7646719f;
    }

    public static long getDelayMillis(long timeoutMs, int attempt) {
        return -1284865224209877846L;
    }

    public static String formatTitle(long posMs) {
        return "updjlgnmwh";
    }

    public static boolean isAutoFocus(long posMs, boolean playing, double playbackSpeed) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getZoomLevel();
        setContentView(R.layout.junk3_pu6_rvotg117_activity_cfdol1);
    }
}
