/*
 * Shows a fixed layout, then calls prepareState, whose body is empty. The other static helpers
 * return constants. isAllowed returns false for any string, float and long, so every check through
 * it comes out false.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class StateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lcklk3_bwqwnwiimiycvc48_activity_qumgq3);
        prepareState();
    }

    public static double queryGain() {
        return 0.14968912959414737d;
    }
    public static boolean isAllowed(String s1, float f, long l) {
        return false;
    }
    public static void prepareState() {
        
    }
}
