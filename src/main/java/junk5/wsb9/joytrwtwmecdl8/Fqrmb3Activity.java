/*
 * Activity that inflates a fixed layout and then calls one helper that returns a constant. Every
 * static method here ignores its parameters, so no result depends on input.
 */
package junk5.wsb9.joytrwtwmecdl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fqrmb3Activity extends Activity {

    public static String getTitleText(){ return "wqyagnlp"; }
    public static long computeDuration(double ratio, boolean flag){ return -1962441727110829960L; }
    public static float measureWeight(long seed, String label){ return 0.3720073F; }
    public static double computeRatio(int index, float rate){ return 0.4937782034509849; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wsb9_joytrwtwmecdl8_activity_fqrmb3);

        // This runs after the view is set, so it cannot change what is shown, and the returned
        // duration is dropped.
        computeDuration(0.28138782524442396, true);
    }
}
