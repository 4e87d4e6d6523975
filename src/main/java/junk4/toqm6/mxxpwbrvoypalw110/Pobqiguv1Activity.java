/*
 * Screen that calls pushSample with fixed values before inflating its layout; of its static
 * helpers, evaluate and testLimit return constants and the rest have empty bodies.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pobqiguv1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushSample(0.9393832955781701d, -811548728);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_pobqiguv1);
        
    }
    
    public static void pushSample(double d, int i) {
        
    }
    public static long evaluate(long l) {
        return 5813083191364934493L;
    }
    
    /**
     * True for every string and pair of doubles, even when the first double exceeds the second.
     */
    public static boolean testLimit(String s, double d, double d1) {
        return true;
    }
    
    public static void showMessage(String s) {
        
    }
    
    public static void trackProgress(boolean b, double d) {
        
    }
    
}
