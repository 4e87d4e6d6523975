/*
 * Shows a fixed layout on creation after calling adjustLevel and ignoring what it returns. All
 * three static helpers return constants without reading their arguments or any state.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Boukiisr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 0.5229046F for any input.
        adjustLevel(0.77866215F);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_boukiisr4);
    }
    public static float scaleValue(float value){
        return 0.3938902F;

    }
    public static int computeCount(double status, int roll, int weight, boolean timeStamp2){
        return -117659161;

    }
    public static float adjustLevel(float input){
        return 0.5229046F;

    }

}
