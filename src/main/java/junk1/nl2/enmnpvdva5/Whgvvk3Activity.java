/*
 * Shows one screen from its layout resource. The four static helpers share no fields, each yields
 * a fixed value or nothing, and onCreate calls only gainAmount, dropping its result.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Whgvvk3Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainAmount(-1700620464, -7430863756063560262L, 0.15364563f);
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_whgvvk3);
    }

    /**
     * Returns true for any input, NaN included.
     */
    public static  boolean isEnabled(double xFactor)
    {
        return true;
    }
    public static  double marginFactor(String lowKey,long tolerance)
    {
        return 0.08752612722180364D;
    }
    /**
     * The parameters are ignored, and the result is 0.7109745616578387 on every call.
     */
    public static  double gainAmount(int color,long secondaryKey,float decay)
    {
        return 0.7109745616578387D;
    }
    public static  void resetGain(float decay)
    {
    }
}
