package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Vnwfm8Activity extends Activity {
    public static long splashDuration() {
        return -7087740674172785773L;
    }

    /**
     * Always false for any payment value, so the splash never reports completion.
     */
    public static boolean isSplashDone(long payment) {
        return false;
    }

    public static void logSplashEvent(String value, int error, String tag, float rating) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The boolean is not branched on, so the layout loads whether or not this reports done.
        isSplashDone(-8532637200702098551L);
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_vnwfm8);
    }
}
