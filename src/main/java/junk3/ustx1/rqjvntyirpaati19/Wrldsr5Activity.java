package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Wrldsr5Activity extends Activity {
    public static float welcomeScale(boolean flag, int endTime, double extra) {
        return 0.56813353F;
    }

    /**
     * Returns true for every input, including a false flag.
     */
    public static boolean isWelcomeShown(double ratio, boolean flag, double progress) {
        return true;
    }

    public static double welcomeDelay(int endTime, boolean flag) {
        return 0.14323012517368616;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result is discarded, so the welcome state has no effect on which layout appears.
        isWelcomeShown(0.38906730941057865, false, 0.13028117347889356);
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_wrldsr5);
    }
}
