/*
 * Sets up one screen from its layout, calling deriveKey first. deriveKey returns a fixed long
 * without reading its float or double, and no helper here keeps state, so every result is the same
 * on each call.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jhpuw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.19437641F, 0.02526838982745694);
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_jhpuw4);
    }
    /**
     * Both arguments are ignored, and the result is always this float.
     */
    public static float scaleFactor(String text, int number) {
        return 0.7697373F;
    }
    public static long pickSeed(boolean flag) {
        return 586056384364553243L;
    }
    public static float adjustMargin(float floatValue, String text) {
        return 0.09709346F;
    }
    public static long deriveKey(float floatValue, double doubleValue) {
        return -2697418089736090893L;
    }
}
