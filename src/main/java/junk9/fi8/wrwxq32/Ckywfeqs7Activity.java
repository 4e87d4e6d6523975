/*
 * Shows a single layout when the activity is created, after calling a static helper whose result
 * is discarded. Every static method here returns a fixed literal that does not depend on its
 * arguments and touches no shared state.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ckywfeqs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is ignored, so placing this call before or after setContentView
        // changes nothing on screen.
        computeScale(-1288375516887706561l, 729876508);

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_ckywfeqs7);
    }

    public static String makeLabel(String text, double value) {
        String result = "cyvxamdp";
        return result;
    }

    public static double computeRatio(float factor, double value, long seed) {
        double result = 0.3473674175216418;
        return result;
    }

    public static double computeScale(long seed, int count) {
        double result = 0.5536313500710659;
        return result;
    }

}
