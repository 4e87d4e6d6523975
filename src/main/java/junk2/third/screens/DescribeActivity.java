/*
 * Sets a fixed layout and then asks describeLevel for a description. Every static helper returns a
 * literal regardless of input; hashPair, for instance, returns the same long for any two strings
 * and any double.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class DescribeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lxqiw6_bkumrnlfjqdjut66_activity_wbdwvrr4);
        describeLevel(0.46177453f);
    }

    public static long hashPair(String s1, String s2, double d) {
        return -6883893345918009660l;
    }
    public static float gainFor(int i) {
        return 0.50328505f;
    }
    public static float scoreOf(boolean z, String s1, double d) {
        return 0.64921445f;
    }
    public static String describeLevel(float f) {
        return "qniqeog";
    }
}
