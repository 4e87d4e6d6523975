/*
 * An Android screen that calls clampLimit before setting its layout and ignores the result. Every
 * helper returns a literal whatever its input, and no parsing or formatting takes place.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLimit(0.21588862F);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_ynythqb6);
    }
    public static String composeMessage(float target, String index, long value, long total) {
        return "jwi";
    }
    public static int computeOffset(boolean target, double flag, double priority, String id) {
        return 306394126;
    }
    /**
     * Does not clamp key: 0.0F, NaN and infinity all give 700630227.
     */
    public static int clampLimit(float key) {
        return 700630227;
    }
    public static double parseWeight(String retryCount) {
        return 0.7361608884168737;
    }
}
