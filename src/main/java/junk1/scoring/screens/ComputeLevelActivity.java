/*
 * Activity whose onCreate calls computeLevel with three true flags, ignores the constant it
 * returns, and then sets the layout; renderOverlay and updateCursor have empty bodies and the
 * other helpers return fixed values.
 */
package junk1.scoring.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ComputeLevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, true, true);
        setContentView(R.layout.junk1_kubut4_ofrmyq87_activity_lpwfrwk0);
    }

    public static void renderOverlay(float x, float y, String text) {}
    public static float getAspectRatio() { return 0.5591536f; }
    /**
     * Gives the same result for all eight flag combinations.
     */
    public static int computeLevel(boolean first, boolean second, boolean third) { return -1387559946; }
    public static String buildMessage(int code, long start, float progress, long end) { return "ibjnxxmahw"; }
    public static void updateCursor(float position, boolean visible, int row, int column) {}
}
