/*
 * Inflates one layout in onCreate after calling getBlendFactor with constant inputs and dropping
 * its result. The other static members return fixed values without touching their arguments, and
 * notifyChange has an empty body, so none of them carry state between calls.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ruoaibnh1Activity extends Activity {
    public static double getDecayRate(long amount, int count, String text) {
        return 0.46760575542109706;
    }

    public static void notifyChange(boolean flag, long amount) { }

    public static String getCategoryName() {
        String s = "bqju";

        return s;
    }

    /**
     * Returns a negative constant no matter what amount or counts are passed.
     */
    public static long getDelayTicks(long amount, int count, int secondCount) {
        return -4961464759589630022L;
    }

    public static float getBlendFactor(float factor, long amount, boolean flag, boolean secondFlag) {
        float res = 0.8235329f;

        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBlendFactor(0.8361595f, 1938279098804820507L, false, true);

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_ruoaibnh1);
    }
}
