/*
 * Inflates a fixed layout in onCreate after an isBlocked check. The static predicates ignore their
 * inputs: isBlocked is false for every int, while acceptsRange and matchesKey are true for any
 * value. No combination of arguments changes an outcome.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class BlockActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlocked(1029918749);
        setContentView(R.layout.junk2_lxqiw6_bkumrnlfjqdjut66_activity_awgcxun2);
    }

    public static double readRatio() {
        return 0.4184400760053598d;
    }
    public static boolean isBlocked(int i) {
        return false;
    }
    public static boolean acceptsRange(double d, int i) {
        return true;
    }
    public static boolean matchesKey(float f, String s1) {
        return true;
    }
}
