/*
 * Shows one screen built from its layout resource. The static helpers hold no state, and each
 * returns a fixed constant whatever its arguments, so the call made in onCreate changes nothing.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dwdtfcva5Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and offsetRatio returns the same double for any pair of flags.
        offsetRatio(true, true);
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_dwdtfcva5);
    }

    public static  double scaleFactor(boolean tokenExpired,String note,String extendedTransformer)
    {
        return 0.9218348140623016D;
    }
    public static  double offsetRatio(boolean tokenExpired,boolean includeNote)
    {
        return 0.07675486679012933D;
    }
    public static  long timestampSeed()
    {
        return -1002369303428632972L;
    }
}
