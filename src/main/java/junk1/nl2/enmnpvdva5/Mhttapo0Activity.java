/*
 * Displays one screen from its layout. The three static helpers keep no state and each returns a
 * fixed number, ignoring its parameters; only bucketIndex is called, and its result is discarded.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mhttapo0Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex("pywmaixxg");
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_mhttapo0);
    }

    public static  double weightScore(String hashKey,double previousString)
    {
        return 0.054003289624955264D;
    }
    public static  double thresholdRatio(boolean rotate)
    {
        return 0.5914577651859994D;
    }
    /**
     * The input string is never read, so any value, null included, yields 2029565708.
     */
    public static  int bucketIndex(String input)
    {
        return 2029565708;
    }
}
