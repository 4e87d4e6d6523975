/*
 * Activity that calls timeoutFor before inflating its layout; timeoutFor and delayFor each return
 * one fixed long for any input.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tfstbm1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        timeoutFor(false);
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_tfstbm1);
    }


    public static long delayFor(float rate) {
        return 995711372665528245L;
    }

    /**
     * timeoutFor(false) and timeoutFor(true) return the same value.
     */
    public static long timeoutFor(boolean flag) {
        return 3925648779117824174L;
    }
}
