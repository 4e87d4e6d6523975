/*
 * Sets a fixed layout on creation and then calls checkReady, which always returns true and reads
 * no state, so calling it after setContentView rather than before makes no difference.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xkouqqx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_xkouqqx8);
        checkReady();
    }
    public static double computeFactor(int index){
        return 0.8828397711431678;

    }
    public static boolean checkReady(){
        return true;

    }

}
