/*
 * Shows a fixed layout on creation, after calling a static helper whose constant result is
 * dropped; the class keeps no fields or state.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Blbkbhrt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("iysknjjnh", 836989696, 1358879448);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_blbkbhrt3);
    }
    public static int computeCode(String token, int base, int cap){
        return -736032309;

    }

}
