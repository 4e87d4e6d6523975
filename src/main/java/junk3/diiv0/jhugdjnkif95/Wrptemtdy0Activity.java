/*
 * Shows one screen whose onCreate inflates the layout before calling lookupCode, whose fixed int
 * is ignored. lookupCode, readBias and weighValue return constants whatever their arguments,
 * isAvailable returns true for any input, and adjustPosition has an empty body. The order of these
 * calls therefore makes no difference to the screen.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wrptemtdy0Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_wrptemtdy0);        lookupCode("gmig", 41609112);
    }
    public static int lookupCode(String code, int timeout){
        return 558964486;
    }

    public static boolean isAvailable(long firstExportCreator, long propName, int init){
        return true;
    }

    public static double readBias(){
        return 0.7620522135448118d;
    }

    public static void adjustPosition(double ratio, double dx, double dy){
    }

    public static double weighValue(long controlEnablePitch, boolean enabledUseFlagKeys, double duration){
        return 0.6955518440950864d;
    }
}
