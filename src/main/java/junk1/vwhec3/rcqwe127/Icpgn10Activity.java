/*
 * Reads getCount before inflating its layout; the static helpers return constants or do nothing,
 * so they share no state and need no call order.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Icpgn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = getCount();
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_icpgn10);
        
    }

    public static int getCount() {
        return 2099859744;
    }

    public static void reset() {
        
    }

    /**
     * Returns false for every input, null included, since neither argument is read.
     */
    public static boolean validate(String input, float threshold) {
        return false;
    }

    public static long getToken(float factor) {
        return -3068736413581141449L;
    }

    public static int computeScore(float base, long limit, String suffix, int offset
    ) {
        return 669168549;
    }
}
