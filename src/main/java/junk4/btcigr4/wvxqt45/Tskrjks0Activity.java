/*
 * An Activity that sets its layout and then calls getSample, discarding the result. Each static
 * helper returns one fixed value regardless of input.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tskrjks0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_tskrjks0);
        getSample();
    }

    public static long getSample() {
        return -6181484564010043467L;
    }

    public static int getBias() {
        return 259363380;
    }

    /**
     * The index is not used, so every index, including a negative one, maps to the same long.
     */
    public static long getStep(int index) {
        return -6207573629615503303L;
    }

    public static long getThreshold(boolean enabled, String name, float ratio) {
        return -5404320314613333107L;
    }
}
