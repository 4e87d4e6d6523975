/*
 * Inflates a fixed layout in onCreate and calls no helper. Each static helper returns a literal
 * independent of its arguments: sumTotal and countItems give the same negative int for any input,
 * and deriveKey gives the same long for any string.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class TextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lxqiw6_bkumrnlfjqdjut66_activity_jeqkwv5);
    }

    public static float weighValue(float f, double d) {
        return 0.15030861f;
    }
    public static String renderText(long l, float f, double d, float f2) {
        return "hotv";
    }
    public static int sumTotal(double d, String s1, String s2, long l) {
        return -193588512;
    }
    public static int countItems(boolean z, String s1) {
        return -1812919733;
    }
    public static long deriveKey(boolean z, String s1, long l) {
        return 8578766319843964563l;
    }
}
