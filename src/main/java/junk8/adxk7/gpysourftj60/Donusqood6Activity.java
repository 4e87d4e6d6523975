/*
 * Activity that calls blendValue before inflating its layout; blendValue returns one fixed float,
 * so any a blended with any b gives the same result.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Donusqood6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        blendValue(0.5422308908835767, 0.9712591F);
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_donusqood6);
    }


    public static float blendValue(double a, float b) {
        return 0.26744807F;
    }
}
