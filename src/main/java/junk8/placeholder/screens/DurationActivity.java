/*
 * An Android screen that calls measureDuration before setting its layout and keeps no result. Two
 * helpers return constants, and notifyProgress and flushBuffer have empty bodies, so nothing is
 * buffered or reported.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDuration(false, 0.3093394882576562);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_ojcdmxyqn7);
    }
    public static float scoreMatch(int rate, int count, String percentage, String flag) {
        return 0.58846647F;
    }
    public static long measureDuration(boolean flag, double priority) {
        return 1502103891177125214L;
    }
    public static void notifyProgress(int state, double index) {
    }
    public static void flushBuffer() {
    }
}
