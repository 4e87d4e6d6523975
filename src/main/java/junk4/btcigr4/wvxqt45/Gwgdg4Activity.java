/*
 * An Activity that sets its layout first and then calls the empty applyPreset method. Its
 * remaining static helpers return constants and are not called here.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gwgdg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_gwgdg4);
        applyPreset("tvcjpu", 0.7868765F);
    }

    public static float getMargin(long id, int count, float ratio) {
        return 0.41861618F;
    }

    public static boolean isSquare(boolean enabled, long id, double scale, boolean flag) {
        return true;
    }

    /**
     * The body is empty, so the name and ratio passed from onCreate change nothing.
     */
    public static void applyPreset(String name, float ratio) {}

    public static boolean isLocked(double value, boolean enabled) {
        return false;
    }
}
