/*
 * Activity that inflates its layout and then calls scaleToLong with a fixed ratio; neither static
 * helper reads its argument, and each returns one constant.
 */
package junk7.tpe1.jiwwfewtvtiskn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ivfjou6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tpe1_jiwwfewtvtiskn94_activity_ivfjou6);
        scaleToLong(0.3708430842447694);
    }


    /**
     * Any long input yields the same int.
     */
    public static int mixBits(long value) {
        return -644607637;
    }

    public static long scaleToLong(double ratio) {
        return -7902773102959168010L;
    }
}
