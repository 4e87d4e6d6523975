/*
 * Activity that calls a helper and drops its result, then inflates one layout. Each
 * value-returning static method gives a constant, and applyAdjustment has an empty body, so none
 * of them keeps state.
 */
package junk5.wsb9.joytrwtwmecdl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Idcywy1Activity extends Activity {

    public static float getThreshold(){ return 0.6030319F; }
    public static int computeCode(String label, String other, double value, String text){ return -743233333; }
    public static void applyAdjustment(float factor, boolean flag){ }
    public static float computeLevel(int index, long seed, double value, float rate){ return 0.6566612F; }
    public static String buildHint(double value, boolean flag, float factor){ return "tdmqa"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call comes before setContentView but has no side effect, so moving it cannot change
        // the screen.
        buildHint(0.12620531932216073, false, 0.29267025F);

        setContentView(R.layout.junk5_wsb9_joytrwtwmecdl8_activity_idcywy1);
    }
}
