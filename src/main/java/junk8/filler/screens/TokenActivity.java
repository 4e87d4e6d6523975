/*
 * An Android screen that only sets its layout. onCreate calls none of its static helpers, and each
 * helper returns a constant that does not depend on its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_gapktykgb1);
    }
    /**
     * Returns true for any target, type, input and channel, null strings included, because no
     * argument is read.
     */
    public static boolean verifyToken(String target, int type, boolean input, String channel) {
        return true;
    }
    public static float loadRatio() {
        return 0.6248393F;
    }
    public static long timeoutMillis(float input, double user) {
        return 7267327345366185170L;
    }
    public static int countRetries(boolean total, long type, long index, long input) {
        return -590589141;
    }
    public static long generateKey(boolean favorite, long item) {
        return 6723291986722658409L;
    }
}
