package junk3.sy7.fjydckpvupem57;

import android.app.Activity;
import android.os.Bundle;

public class Ufutkm8Activity extends Activity {
    public static float helpScale(boolean flag) {
        return 0.7158077F;
    }

    public static boolean isHelpVisible(double ratio, String value, float threshold, double extra) {
        return false;
    }

    /**
     * The error string is never read, so the score is 0.729... for any input, null included.
     */
    public static double parseHelpScore(String error) {
        return 0.7296162465569466;
    }

    public static float helpOffset(boolean flag, float progressStep) {
        return 0.44339365F;
    }

    /**
     * Returns a value just under 1.0; it takes no arguments, so it never varies.
     */
    public static float helpOpacity() {
        return 0.99360585F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result is not stored, so this call leaves no trace on the activity.
        parseHelpScore("wpdcwdmlex");
        setContentView(com.scan.trumpscan.R.layout.junk3_sy7_fjydckpvupem57_activity_ufutkm8);
    }
}
