/*
 * Computes computeAverage from fixed inputs before inflating its layout; every static helper
 * returns one constant, so none of them depends on call order or shared state.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yrdndmgnu9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double avg = computeAverage(0.521047095421417d, false, false);
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_yrdndmgnu9);
        
    }

    /**
     * The result is fixed; a, b and c are not read.
     */
    public static double computeAverage(double a, boolean b, boolean c) {
        return 0.021607148846419566d;
    }

    public static boolean isRunning(int code, float timeout, int maxRetries) {
        return true;
    }

    /**
     * Always false for any position and max.
     */
    public static boolean isSupported(int position, float max) {
        return false;
    }

    public static int getPriority(double weight, long delay, float threshold) {
        return 1126796920;
    }
}
