/*
 * Screen that calls isWithin with three fixed numbers before setting its layout; both static
 * helpers return literals without reading their parameters.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uywxudapk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithin(0.8081609283579783d, 0.66601974F, 0.6374553977493805d);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_uywxudapk3);
    }
    
    /**
     * False for every combination of arguments, including NaN.
     */
    public static boolean isWithin(double d, float f, double d1) {
        return false;
    }
    
    public static long deriveStamp(float f, boolean b, String s, long l) {
        return 4865984232193917556L;
    }
    
}
