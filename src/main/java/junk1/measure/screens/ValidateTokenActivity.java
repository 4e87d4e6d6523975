/*
 * Activity that passes three fixed strings to validateToken in onCreate, discards the result and
 * sets its layout; the static helpers all return constants and share no state.
 */
package junk1.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ValidateTokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken("jjdfy", "lkn", "splyx");
        setContentView(R.layout.junk1_dmlvlv7_ydiwxwujydksi103_activity_yfiixy0);
    }

    public static boolean isReady(boolean force, double progress) { return true; }
    public static int getMaxItems(float density) { return -101992324; }
    /**
     * Returns false for any token, issuer or audience, null included, since none is read.
     */
    public static boolean validateToken(String token, String issuer, String audience) { return false; }
    public static int computeHash(int seed, boolean mixed, long value, float weight) { return -565765406; }
}
