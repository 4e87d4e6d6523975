/*
 * Displays one screen from its layout. The static helpers keep no state and return constants
 * whatever their arguments, and onCreate calls sampleRate before setting the view and ignores what
 * it returns.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qnhvab1Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(false, "ipnnxqhqq");
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_qnhvab1);
    }

    public static  float contrastLevel(String wrapInput,double threshold)
    {
        return 0.94539905f;
    }
    public static  int maxRetries()
    {
        return -1400565730;
    }
    /**
     * Neither parameter is read, so a null previousString is accepted and 0.4012497f still comes
     * back.
     */
    public static  float sampleRate(boolean normalize,String previousString)
    {
        return 0.4012497f;
    }
}
