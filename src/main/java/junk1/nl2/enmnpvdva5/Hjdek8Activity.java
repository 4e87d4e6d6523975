/*
 * Displays a screen from its layout and, after the view is set, calls a static helper that returns
 * a fixed float regardless of its four arguments; there are no fields or shared state.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hjdek8Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_hjdek8);
        // Runs only after setContentView; the returned 0.7411771f is dropped.
        applyBrightness(0.09500176886786549D, -4687558244617729380L, 1869796711, -9218950954613000951L);
    }

    public static  float applyBrightness(double brightness,long brightnessValue,int threshold,long exposureMs)
    {
        return 0.7411771f;
    }
}
