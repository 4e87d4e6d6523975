/*
 * Inflates its layout on creation, then calls refreshResults. The result helpers either return
 * constants or do nothing, and they share no state.
 */
package junk8.kkoyn7.yvhjxloyujsyeo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yhaprrpux0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kkoyn7_yvhjxloyujsyeo65_activity_yhaprrpux0);

        refreshResults();
    }

    /**
     * The body is empty, so calling it after inflation changes no views.
     */
    public static void refreshResults() {
    }

    public static boolean isResultVisible(boolean enabled, String label, float alpha) {
        return true;
    }

    /**
     * Returns the same timestamp on every call, not the current time.
     */
    public static long getResultTimestamp() {
        return 8695619461498147323L;
    }

    public static String formatResultLabel(float value) {
        return "madyuudx";
    }

}
