/*
 * Shows a fixed layout on creation after calling applyStep, whose body is empty. The other two
 * helpers return constants regardless of input, and the class holds no state.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mxftbxxpu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStep(467819772, -3979354989286070742L, -447902930);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_mxftbxxpu1);
    }
    public static void applyStep(int expiry2, long gain, int size){

    }
    public static String buildLabel(long bias){
        return "qysussc";

    }
    public static float computeWeight(int timeStamp2, long output, long second2){
        return 0.79146165F;

    }

}
