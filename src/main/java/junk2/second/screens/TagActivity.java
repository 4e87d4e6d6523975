package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helper returns a fixed value.
 */
public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerTag ignores its arguments and always returns true; the call records nothing.
        registerTag(978555458877393842l, 0.9407194f, "uadyy");
        setContentView(R.layout.junk2_lcklk3_bwqwnwiimiycvc48_activity_mowsvrpjo6);
    }

    public static boolean registerTag(long l, float f, String s1) {
        return true;
    }
}
