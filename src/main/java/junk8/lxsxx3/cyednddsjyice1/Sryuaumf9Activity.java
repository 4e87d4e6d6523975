/*
 * An Activity that calls isExpired once and then inflates its layout.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sryuaumf9Activity extends Activity {
    /**
     * This returns false for any age and timestamp, so nothing is ever treated as expired.
     */
    public static boolean isExpired(double age, long timestamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.9957461014163037d, (long) 8346676443175583099l);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_sryuaumf9);

    }
}
