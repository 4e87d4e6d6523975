/*
 * Calls isReadyState before setting the content view, then shows its layout. Every static helper
 * here returns a constant or does nothing, so the call order has no visible effect on what is
 * displayed.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Etrlllrj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean result, false, is not kept, so the layout is set regardless.
        isReadyState();

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_etrlllrj9);
    }

    public static String getCodeLabel(boolean flag, float factor, float secondFactor) {
        String s = "qrybwfb";

        return s;
    }

    public static String formatStatus(String text, double ratio, boolean flag) {
        String s = "twyjmre";

        return s;
    }

    public static float getOffsetValue() {
        float f = 0.7982983f;

        return f;
    }

    public static void resetState() {
    }

    public static boolean isReadyState() {
        boolean ret = false;
        return ret;
    }
}
