/*
 * Inflates a layout, then calls buildKey and discards the string it returns. The other static
 * helpers are not called here, and like buildKey they either return constants or do nothing.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class KeyActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_cpfukkr6);
        buildKey(0.42117268f, 5392110836069259456L);
    }

    public static float getDelta(float seed) {
        return 0.06373155f;
    }

    /**
     * Returns the same literal whatever offset and delta are.
     */
    public static String buildKey(float offset, long delta) {
        return "petxtdyh";
    }

    public static long getMillis(int flag) {
        return 7687196907558413012L;
    }

    public static double computeScore(double delta, String alpha, float factor) {
        return 0.06602878979441118;
    }

    /**
     * Empty body; alpha and score are not used.
     */
    public static void logEvent(String alpha, int score) {}
}
