/*
 * Shows a fixed layout on creation after calling computeSize, which returns 977842167 for any
 * argument; the result is dropped, so the call changes nothing.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nycqcgw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(0.06049233621077044);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_nycqcgw11);
    }
    public static int computeSize(double answer){
        return 977842167;

    }

}
