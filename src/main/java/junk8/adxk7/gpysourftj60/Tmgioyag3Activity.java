/*
 * Activity that calls applyDelta with a fixed base and factor before inflating its layout;
 * applyDelta has an empty body and changes nothing.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tmgioyag3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyDelta(1246423630, 0.9918546F);
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_tmgioyag3);
    }


    public static void applyDelta(int base, float factor) {
    }
}
