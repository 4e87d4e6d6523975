/*
 * Activity that calls scaleValue before setting its layout. scaleValue returns the same constant
 * whatever is passed, so 0.22420194679535033 maps to 0.9655774226025088, and getScore is likewise
 * a fixed float.
 */
package junk3.rabgm7.fbuikrpq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lkimsiw4Activity extends Activity {
    public static float getScore() {
        return 0.7098184f;
    }

    public static double scaleValue(double value) {
        return 0.9655774226025088d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.22420194679535033d);
        setContentView(R.layout.junk3_rabgm7_fbuikrpq138_activity_lkimsiw4);
    }
}
