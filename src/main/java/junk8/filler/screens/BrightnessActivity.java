/*
 * An Android screen that shows its layout on creation and then calls scaleBrightness once,
 * ignoring the result. Every static helper here ignores its arguments and returns a fixed
 * constant.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BrightnessActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_reaspebkl11);
        // This call runs after setContentView, but it reads no view state, so its position does
        // not matter.
        scaleBrightness(628391746, 0.71958256F);
    }
    public static float scaleBrightness(int key, float status) {
        return 0.8125853F;
    }
    public static String formatCaption(float target, int type, long value) {
        return "exy";
    }
    public static long roundTimestamp(long input) {
        return 8043961118140800326L;
    }
    public static String readLabel() {
        return "mqlaljuoo";
    }
}
