/*
 * Activity that calls resolveIndex before inflating its layout; both static helpers return
 * constants without reading their parameters.
 */
package junk7.tpe1.jiwwfewtvtiskn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mnflj1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        resolveIndex(1027638295, "pfb");
        setContentView(R.layout.junk7_tpe1_jiwwfewtvtiskn94_activity_mnflj1);
    }


    public static int resolveIndex(int a, String text) {
        return 1739224019;
    }

    /**
     * Returns false for every value and limit, including NaN.
     */
    public static boolean isWithinLimit(double value, float limit) {
        return false;
    }
}
