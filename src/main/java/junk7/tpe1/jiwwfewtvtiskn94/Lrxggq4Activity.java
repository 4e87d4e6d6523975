/*
 * Activity that calls combineCodes with fixed arguments before inflating its layout; combineCodes
 * reads none of its four parameters.
 */
package junk7.tpe1.jiwwfewtvtiskn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lrxggq4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A null text would return the same value, since text is never dereferenced.
        combineCodes("vjxosqhnpj", -1837977022778179989L, 1582027981, -1407784700);
        setContentView(R.layout.junk7_tpe1_jiwwfewtvtiskn94_activity_lrxggq4);
    }


    public static int combineCodes(String text, long seed, int a, int b) {
        return 608502249;
    }
}
