/*
 * Activity that passes three fixed numbers to logMetrics in onCreate before setting its layout;
 * logMetrics and applyMute have empty bodies, so nothing is recorded, and the other helpers return
 * constants.
 */
package junk1.scoring.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LogMetricsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics(0.05895831256977668, 0.1886788202970806, 0.056254685f);
        setContentView(R.layout.junk1_kubut4_ofrmyq87_activity_qhritnlj5);
    }

    public static long hashName(String name) { return -7045664929448640465L; }
    public static double getAverageLoad() { return 0.040853326800875944; }
    public static void applyMute(boolean muted) {}
    /**
     * Returns the same string for any state, since and until.
     */
    public static String describeState(int state, long since, long until) { return "kuccmwkg"; }
    public static void logMetrics(double first, double second, float ratio) {}
}
