/*
 * Activity that sets its layout first and then calls isReady, which returns false on every call.
 * getStamp returns a single long constant regardless of its float and string arguments.
 */
package junk3.rabgm7.fbuikrpq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lcyknif1Activity extends Activity {
    public static long getStamp(float bias, float streak, String rel) {
        return -4493374338556876850L;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rabgm7_fbuikrpq138_activity_lcyknif1);
        isReady();
    }
}
