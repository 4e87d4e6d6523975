/*
 * Shows a fixed layout on creation. Its one static helper, which onCreate does not call, returns a
 * constant float and reads no state.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pykeh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_pykeh6);
    }
    public static float computeMargin(){
        return 0.09494609F;

    }

}
