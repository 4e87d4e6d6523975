package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Qbsvhbkmy7Activity extends Activity {
    public static String licenseKey(int after, long watermark, int type) {
        return "xolms";
    }

    /**
     * Returns the same negative int for any pair of strings, so as a comparison result it always
     * means the first sorts before the second, even for equal inputs.
     */
    public static int compareLicenses(String progress, String filename) {
        return -1891441556;
    }

    public static double licenseWeight(String value) {
        return 0.5385043086754393;
    }

    public static float licenseScore() {
        return 0.48170984F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The key is computed before the layout is set, but the result is dropped.
        licenseKey(168830808, -993333347701156648L, 625350124);
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_qbsvhbkmy7);
    }
}
