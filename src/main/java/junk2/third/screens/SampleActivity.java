package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helper returns a fixed value.
 */
public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleSample ignores both arguments and returns a fixed double, so the call affects
        // nothing on screen.
        scaleSample(-3703631245581768522l, 0.05429359850271864d);
        setContentView(R.layout.junk2_lxqiw6_bkumrnlfjqdjut66_activity_bcdvwjse1);
    }

    public static double scaleSample(long l, double d) {
        return 0.7959447760361682d;
    }
}
