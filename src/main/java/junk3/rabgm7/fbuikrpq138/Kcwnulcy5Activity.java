/*
 * Activity that calls updateState, whose body is empty, and then sets its layout. getAngle returns
 * one double constant no matter which countdown, string or integers are given.
 */
package junk3.rabgm7.fbuikrpq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kcwnulcy5Activity extends Activity {
    public static double getAngle(long countdown, String centerY, int base, int denom) {
        return 0.9234827859829086d;
    }

    public static void updateState(boolean look) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(true);
        setContentView(R.layout.junk3_rabgm7_fbuikrpq138_activity_kcwnulcy5);
    }
}
