/*
 * An Android screen that checks isExpired before setting its layout and ignores the answer.
 * isExpired reports false for every timestamp, applyFilter does nothing, and computeDelay returns
 * a constant.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ExpiryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(6959092004874202482L);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_heosts12);
    }
    public static boolean isExpired(long timestamp) {
        return false;
    }
    public static void applyFilter(float index, String level, double value, int priority) {
    }
    public static double computeDelay() {
        return 0.006617171449188386;
    }
}
