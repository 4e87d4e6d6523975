/*
 * Shows a fixed layout on creation after one static helper call. Each helper ignores its arguments
 * and either returns a constant or does nothing, so no state is shared. For example,
 * computeCacheKey(1) and computeCacheKey(2) both give 7852692526081350040L.
 */
package junk2.xbd8.vwteqtahuhox148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Amlvqe7Activity extends Activity {

    public static void applyPreviewFilter(boolean x, float y) {
    }

    public static String resolveFilterName(int x) {
        return "xyi";
    }

    public static long computeCacheKey(long x) {
        return 7852692526081350040L;
    }

    public static String formatZoomLabel(double x) {
        return "nbuteve";
    }

    public static String buildPreviewTitle() {
        return "xns";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass onCreate to run before this method returns, or it
        // throws.
        super.onCreate(savedInstanceState);
        applyPreviewFilter(false, 0.6697047f);
        setContentView(R.layout.junk2_xbd8_vwteqtahuhox148_activity_amlvqe7);
    }
}
