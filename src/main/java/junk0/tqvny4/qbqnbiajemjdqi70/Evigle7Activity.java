/*
 * Shows one screen by inflating its layout in onCreate. Each static helper returns the same
 * constant for any arguments, so the resolveLabel call before the layout changes nothing shown.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Evigle7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveLabel(false, "psps", -875765038);
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_evigle7);
    }
    /**
     * Ignores all three arguments and returns the same string, so callers cannot tell one input
     * from another.
     */
    public static String resolveLabel(boolean flag, String text, int number) {
        return "thaw";
    }
    public static float readScale() {
        return 0.72565496F;
    }
    public static double readRatio() {
        return 0.2018786448956933;
    }
    public static String buildCode(float floatValue, float floatValue2) {
        return "ihmwpycky";
    }
}
