/*
 * Parses a fixed string with parseDuration before inflating its layout; both helpers return
 * constants without reading their inputs.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Umuugw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long duration = parseDuration("knso");
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_umuugw7);
        
    }

    /**
     * Text is not examined, so null or malformed input yields the same value.
     */
    public static long parseDuration(String text) {
        return 5497996262181946890l;
    }

    public static boolean isVisible(int limit, float level, int count) {
        return true;
    }
}
