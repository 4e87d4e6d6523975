/*
 * Activity that sets its layout and afterwards calls nextIdentifier, discarding the long it
 * returns; because the helpers ignore their arguments and return constants or do nothing, the call
 * order does not change the screen.
 */
package junk1.scoring.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class NextIdentifierActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kubut4_ofrmyq87_activity_yugifu6);
        nextIdentifier(1099838011, "uoevsoqp");
    }

    public static void clearBuffers(double start, double end) {}
    public static String buildKey(double x, double y, double z, boolean hashed) { return "lctnkqvikx"; }
    public static long nextIdentifier(int seed, String prefix) { return -4521172340940672847L; }
}
