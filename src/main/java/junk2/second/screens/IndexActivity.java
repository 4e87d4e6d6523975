/*
 * Inflates a fixed layout during onCreate. None of the static helpers keeps state. toIndex returns
 * the same negative int for any float, and the others return constants or do nothing, so results
 * depend on neither inputs nor call order.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toIndex(0.36106855f);
        setContentView(R.layout.junk2_lcklk3_bwqwnwiimiycvc48_activity_kpeitd2);
    }

    public static double peekRatio() {
        return 0.4023251545803923d;
    }
    public static void flushBuffer() {
        
    }
    public static int toIndex(float f) {
        return -1395711749;
    }
    public static boolean isActive(double d, int i) {
        return true;
    }
    public static double mixLevel(float f, double d1, double d2, int i) {
        return 0.36174362651768244d;
    }
}
