/*
 * Activity whose onCreate only inflates its layout; its three static helpers each return a
 * constant without reading their arguments.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lfworuebw11Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_lfworuebw11);
    }


    /**
     * Returns the same double for any value, including NaN.
     */
    public static double clampUnit(double value) {
        return 0.3337255843177933;
    }

    public static double interpolate(long step, double factor) {
        return 0.16447207449553491;
    }

    public static long pickLarger(long a, long b) {
        return 7171361588011715652L;
    }
}
