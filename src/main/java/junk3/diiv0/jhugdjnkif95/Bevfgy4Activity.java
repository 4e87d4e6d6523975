/*
 * Shows one screen whose onCreate calls computeRatio, drops its constant float and inflates the
 * layout. The other static helpers ignore their parameters: resetCache has an empty body,
 * checkLimit always returns true, and readSize and buildKey return fixed values. None of them
 * depends on input or on shared state.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bevfgy4Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRatio();        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_bevfgy4);
    }
    public static float computeRatio(){
        return 0.8996881F;
    }

    public static void resetCache(){
    }

    public static boolean checkLimit(long offset, int attempts, float controlAllowImageList){
        return true;
    }

    public static long readSize(int attempts){
        return 6485211445359837004L;
    }

    public static String buildKey(float bias, long stamp, long value, long attempts){
        return "exmrphc";
    }
    
    
}
