/*
 * An Android screen that calls describeMode with fixed arguments before setting its layout.
 * describeMode returns the same string for any flag and number, and onCreate discards it.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false, 0.1338534342993566);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_xrwhahwfp4);
    }
    public static String describeMode(boolean target, double category) {
        return "mvjabdea";
    }
}
