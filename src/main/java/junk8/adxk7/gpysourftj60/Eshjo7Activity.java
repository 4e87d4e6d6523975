/*
 * Activity that calls defaultName before inflating its layout; defaultName takes no input and
 * returns the same string every time.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eshjo7Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        defaultName();
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_eshjo7);
    }


    public static String defaultName() {
        return "cpuweie";
    }
}
