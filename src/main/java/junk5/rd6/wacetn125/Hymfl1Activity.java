/*
 * Calls isValidToken before inflating the layout; every static helper returns a constant, and the
 * three default getters take no input.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hymfl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValidToken(9016165703432367777L, 343272943, "vgnyjqgp");
        setContentView(R.layout.junk5_rd6_wacetn125_activity_hymfl1);
    }

    /**
     * Returns false for every token, age and salt, so no input passes this check.
     */
    public static boolean isValidToken(long token, int age, String salt) {
        return false;
    }

    public static double defaultRatio() {
        return 0.031105087685111554;
    }

    public static float defaultThreshold() {
        return 0.83820677f;
    }

    public static float defaultScale() {
        return 0.055646777f;
    }

}
