package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Rkhsoqbn3Activity extends Activity {
    /**
     * Empty body, so the threshold is never used.
     */
    public static void showTutorialStep(float threshold) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        showTutorialStep(0.8124452F);
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_rkhsoqbn3);
    }
}
