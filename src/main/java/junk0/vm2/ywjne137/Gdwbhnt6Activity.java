/*
 * Calls tallyPoints, then shows one layout. tallyPoints returns a fixed negative int for any
 * float, text, int or long, and both helpers keep no state.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gdwbhnt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyPoints(0.11819655F, "axdxps", -1901462684, 7428633846223961645L);
        setContentView(R.layout.junk0_vm2_ywjne137_activity_gdwbhnt6);
    }
    public static int tallyPoints(float floatValue, String text, int number, long longValue) {
        return -1233393301;
    }
    /**
     * The rate is the same for every long, zero included, so no division by it happens.
     */
    public static double ratePerUnit(long longValue) {
        return 0.06120661218624501;
    }
}
