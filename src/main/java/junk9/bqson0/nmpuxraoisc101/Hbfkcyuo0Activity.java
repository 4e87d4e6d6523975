/*
 * Shows a fixed layout on creation after calling applyDelta. The void helpers have empty bodies
 * and computeIndex returns a constant, so no call changes state or depends on its arguments.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hbfkcyuo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, so it does not need to run before setContentView.
        applyDelta(true, 6001207129480240728L, 0.7759798F, 0.6068074704188329);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_hbfkcyuo0);
    }
    public static void applyMessage(String count){

    }
    public static int computeIndex(int factor){
        return -389556352;

    }
    public static void applyOffset(int interval, boolean weight2, float factor){

    }
    public static void applyDelta(boolean length2, long first, float title, double limit){

    }

}
