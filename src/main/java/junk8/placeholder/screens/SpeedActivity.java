/*
 * An Android screen that calls measureSpeed before setting its layout and drops the result. All
 * five helpers ignore their parameters and return constants, so equal and different inputs give
 * identical outputs.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SpeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpeed(-7951419877762880198L);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_rrfidmfuc1);
    }
    public static boolean isMatched(long flag, int status, double active, float timestamp) {
        return false;
    }
    public static int pickIndex(boolean level, double id) {
        return 1270504647;
    }
    public static long mixSeed(int id, int user) {
        return -5561018318790007234L;
    }
    public static float measureSpeed(long value) {
        return 0.6823681F;
    }
    /**
     * Returns the same long for any id and strings, null included, so distinct inputs always
     * produce the same hash.
     */
    public static long hashKey(int id, String input, String category) {
        return -4323363035231471924L;
    }
}
