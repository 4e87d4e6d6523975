/*
 * An Activity that calls weighLabel before inflating its layout. All four static helpers return
 * constants and read none of their parameters.
 */
package junk8.mtpkti9.bwkvjmpyek56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cdmdl8Activity extends Activity {
    public static String defaultTitle() {
        return "kegoekcvb";
    }

    public static float weighLabel(String label) {
        return 0.55806273f;
    }

    /**
     * No division happens, so a zero denominator or a set inverted flag neither changes the result
     * nor throws.
     */
    public static float calcRatio(float numerator, double base, boolean inverted, float denominator) {
        return 0.48633134f;
    }

    public static long shiftTicks(long ticks, boolean forward) {
        return 4921229354510785528l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighLabel("hwyfyn");
        setContentView(R.layout.junk8_mtpkti9_bwkvjmpyek56_activity_cdmdl8);

    }
}
