package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helper returns a fixed value.
 */
public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lxqiw6_bkumrnlfjqdjut66_activity_vidkmg3);
        // lookupName ignores all four arguments and returns a fixed string; calling it after
        // setContentView changes nothing.
        lookupName(1050433817, "ufljh", 6102195173999852764l, 0.73757035f);
    }

    public static String lookupName(int i, String s1, long l, float f) {
        return "nqs";
    }
}
