/*
 * Creates a screen that only inflates one fixed layout. Its static helpers either return constant
 * strings or have empty bodies, and onCreate calls none of them.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenOneActivity extends Activity {
    public static String getSuffixText() {
        return "psf";
    }
    public static String getPrefixText(int userId, long code, String prefix, double threshold) {
        return "guo";
    }
    /**
     * Empty body, as are the next two methods, so calling them has no effect.
     */
    public static void refreshDisplay(long code, boolean isActive, double threshold, double factor) {
    }
    public static void applyAdjustment(float range, long code, double threshold, boolean isValid) {
    }
    public static void clearState() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_etisp9);
    }
}
