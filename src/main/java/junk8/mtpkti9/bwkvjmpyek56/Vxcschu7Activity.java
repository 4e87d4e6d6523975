/*
 * An Activity that calls sampleGain and then inflates its layout. Each of its four static helpers
 * returns one fixed value, whatever it is given.
 */
package junk8.mtpkti9.bwkvjmpyek56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vxcschu7Activity extends Activity {
    public static long expandSeed(int seed) {
        return -1695149302572010432l;
    }

    public static float sampleGain() {
        return 0.7634649f;
    }

    public static String composeKey(double value, long id, String prefix) {
        return "ymkhihu";
    }

    /**
     * This returns 0.79413825 whether or not strict is set, and for any source, target or score.
     */
    public static float rateQuality(boolean strict, String source, String target, double score) {
        return 0.79413825f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleGain();
        setContentView(R.layout.junk8_mtpkti9_bwkvjmpyek56_activity_vxcschu7);

    }
}
