/*
 * Applies export options on creation, then inflates its layout. The export helpers either return
 * fixed values or do nothing, and they keep no state.
 */
package junk8.kkoyn7.yvhjxloyujsyeo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qksqqlt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyExportOptions(false, 0.024649382F, -140571226);

        setContentView(R.layout.junk8_kkoyn7_yvhjxloyujsyeo65_activity_qksqqlt6);
    }

    public static boolean isExportable(String name, boolean enabled, long size, double factor) {
        return false;
    }

    public static float computeExportSize(long size, double width, double height, int count) {
        return 0.838769F;
    }

    /**
     * There is no state to clear.
     */
    public static void clearExport() {
    }

    /**
     * The body is empty, so the quality and flags passed from onCreate change nothing.
     */
    public static void applyExportOptions(boolean enabled, float quality, int flags) {
    }

}
