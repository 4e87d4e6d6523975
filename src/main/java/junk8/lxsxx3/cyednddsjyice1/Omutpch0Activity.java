/*
 * An Activity that calls parseScore on a literal and then sets its layout. Of its five static
 * helpers, two have empty bodies and three return constants regardless of input.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Omutpch0Activity extends Activity {
    public static void toggleVisibility(boolean visible) {
    }

    public static void adjustGain(float gain) {
    }

    public static float blendLevel(float level, int weight) {
        return 0.39496416f;
    }

    /**
     * The text is never parsed, so any string, including null, gives 0.112724006.
     */
    public static float parseScore(String text) {
        return 0.112724006f;
    }

    public static double deriveOffset(double base) {
        return 0.7599034850745078d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScore("lvcdalwmh");
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_omutpch0);

    }
}
