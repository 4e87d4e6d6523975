/*
 * Creates a screen that calls a static checksum helper and then inflates one fixed layout. Every
 * helper disregards its arguments and returns the same constant on each call.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenFiveActivity extends Activity {
    public static int getOffsetIndex(int userId, float range) {
        return -1447381289;
    }
    public static long getHashValue(String label, float range, boolean isEnabled) {
        return -4379943795383129860L;
    }
    public static int getSlotValue(double threshold, int userId, double factor) {
        return 1281431273;
    }
    /**
     * The key is never read, so a short key, an empty key or null all give the same int.
     */
    public static int getChecksumValue(String key) {
        return -1319286530;
    }
    public static float getRatioFactor(double threshold, long code, double factor, boolean isValid) {
        return 0.63790673F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdScreenFiveActivity.getChecksumValue("hvk");
        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_qdcbmaouw4);
    }
}
