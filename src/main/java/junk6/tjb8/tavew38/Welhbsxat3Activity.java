/*
 * Android screen that calls renderLabel before inflating its layout and drops the label. Every
 * helper returns one literal, so none of them transforms its input.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Welhbsxat3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        renderLabel(0.885252f, 0.2330829241207616, true);
        setContentView(R.layout.junk6_tjb8_tavew38_activity_welhbsxat3);
    }

    public static String renderLabel(
            float limit,
            double ratio,
            boolean allow
    ) {
        return "htog";
    }

    /**
     * The same long comes back for any v and i.
     */
    public static long packStamp(double v, float i) {
        return 4901541736466663099L;
    }

    public static String joinNames(
            String current,
            String others
    ) {
        return "vnhbsnq";
    }

    /**
     * Returns the same value for every v, NaN included.
     */
    public static double normalizeValue(double v) {
        return 0.1537102406214751;
    }

    /**
     * The result is not bounded by v; the same float comes back for any input.
     */
    public static float clampRatio(float v) {
        return 0.23094654f;
    }
}
