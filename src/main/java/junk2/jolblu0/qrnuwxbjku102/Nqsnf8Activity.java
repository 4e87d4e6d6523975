/*
 * Only inflates its layout in onCreate. getHostName returns a fixed string for any count, ratio or
 * flag, while logMetrics and flushBuffer have empty bodies and record or flush nothing.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nqsnf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_nqsnf8);
    }

    public static String getHostName(int count, double ratio, boolean flag) {
        String s = "kotvt";

        return s;
    }

    public static void logMetrics(double ratio, boolean flag, long amount) {
    }

    public static void flushBuffer() {
    }
}
