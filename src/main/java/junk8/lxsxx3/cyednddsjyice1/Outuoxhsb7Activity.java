/*
 * An Activity that calls isMatch before inflating its layout. storeEntry keeps nothing, and
 * weighValue returns a constant.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Outuoxhsb7Activity extends Activity {
    public static void storeEntry(String key, String value) {
    }

    public static float weighValue(int count, double weight) {
        return 0.12771404f;
    }

    /**
     * This always returns false, so two identical strings are not reported as matching either.
     */
    public static boolean isMatch(String first, String second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("rdqjhmnju", "njc");
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_outuoxhsb7);

    }
}
