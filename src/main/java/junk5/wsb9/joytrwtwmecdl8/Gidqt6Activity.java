/*
 * Activity whose onCreate only initialises the base class and inflates its layout. The two static
 * helpers return fixed values for any input, and since they never dereference their strings,
 * passing null does not throw.
 */
package junk5.wsb9.joytrwtwmecdl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gidqt6Activity extends Activity {

    public static float computeRate(String label, long seed, String other){ return 0.3754288F; }
    public static String formatCaption(double value, long seed, double factor, String label){ return "rhdfwikn"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wsb9_joytrwtwmecdl8_activity_gidqt6);
    }
}
