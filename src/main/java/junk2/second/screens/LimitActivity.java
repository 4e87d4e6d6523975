package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helper returns a fixed value.
 */
public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchLimit takes no input and returns the same negative constant on each call; the
        // result is not kept.
        fetchLimit();
        setContentView(R.layout.junk2_lcklk3_bwqwnwiimiycvc48_activity_euljygln4);
    }

    public static long fetchLimit() {
        return -942273885466341012l;
    }
}
