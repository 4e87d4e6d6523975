/*
 * Inflates one layout, then passes a literal to updateLabel, whose body is empty; the remaining
 * getters return fixed strings or numbers and take no part in onCreate.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dllmyfnh10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_dllmyfnh10);
        updateLabel(
        "sbtbelv");
    }

    public static void updateLabel(
        String text
    ) {
    }

    /**
     * The longValue argument has no effect on the returned string.
     */
    public static String getTag(
        long longValue
    ) {
        return "rvfgpvd";
    }

    public static int getSize() {
        return 1977060007;
    }

    public static long computeTimeout(
        float floatValue
    ) {
        return 6416443024678430089L;
    }

    public static long getVersion() {
        return -2776746710049853506L;
    }

}
