/*
 * Calls zoomLabel once, discarding its string, then inflates the layout. The three zoom helpers
 * each return a literal, so zoomAllowed is false for every combination of factors and seed.
 */
package junk9.ikeaq3.smwsl130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mmdxaeqvk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLabel(-330612116);

        setContentView(R.layout.junk9_ikeaq3_smwsl130_activity_mmdxaeqvk1);
    }

    public static String zoomLabel(int index) {
        String result = "ibpibi";
        return result;
    }

    /**
     * The level stays constant whatever factor and seed are given.
     */
    public static float zoomLevel(float factor, long seed) {
        float result = 0.73446816f;
        return result;
    }

    public static boolean zoomAllowed(float first, long seed, float second) {
        boolean result = false;
        return result;
    }

}
