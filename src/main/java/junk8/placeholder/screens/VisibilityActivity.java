/*
 * An Android screen that calls isVisible before setting its layout and ignores the answer.
 * isVisible, validateInput and checkPermission all return false for every input, and computeScale
 * returns one constant for both flag values.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class VisibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_emgafxxj9);
    }
    public static boolean isVisible() {
        return false;
    }
    public static double computeScale(boolean enabled) {
        return 0.28288473361996613;
    }
    public static boolean validateInput(long retryCount, String value, boolean status, boolean enabled) {
        return false;
    }
    public static boolean checkPermission(long status, int id, String key, int retryCount) {
        return false;
    }
}
