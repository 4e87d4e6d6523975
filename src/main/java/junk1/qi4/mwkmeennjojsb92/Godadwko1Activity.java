/*
 * Displays one layout. Before inflating it, onCreate calls readBaseline and discards the result.
 * Each helper here returns a fixed constant that does not depend on its arguments.
 */
package junk1.qi4.mwkmeennjojsb92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Godadwko1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBaseline();
        setContentView(R.layout.junk1_qi4_mwkmeennjojsb92_activity_godadwko1);
    }
    public static float scaleFactor(float alpha) {
        return 0.47036755F;
    }
    public static double measureWeight(double value, float scale) {
        return 0.1635725156969503;
    }
    public static float readBaseline() {
        return 0.12150526F;
    }
    /**
     * Returns false for any alpha, flag, denom or invRate, so a zero denom causes no division.
     */
    public static boolean isReady(float alpha, boolean flag, int denom, float invRate) {
        return false;
    }
}
