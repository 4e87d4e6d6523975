/*
 * Shows a fixed layout on creation after calling resetState, whose body is empty, so nothing is
 * reset. The two other helpers return constants whatever their arguments.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vqgjdy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_vqgjdy2);
    }
    public static float computeOffset(float gain, long passwd2){
        return 0.9498011F;

    }
    public static void resetState(){

    }
    public static boolean checkEnabled(int step){
        return false;

    }

}
