/*
 * An Android screen that calls describeLevel before setting its layout and drops the string.
 * shouldRetry answers false for every input, the two string helpers return literals, and
 * resetCounters clears nothing because the class holds no fields.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLevel(0.503494F);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_lovwq3);
    }
    public static boolean shouldRetry(long input, int user, long status, int total) {
        return false;
    }
    public static void resetCounters() {
    }
    public static String renderTitle(String category, long flag) {
        return "ywij";
    }
    public static String describeLevel(float user) {
        return "gbclrlr";
    }
}
