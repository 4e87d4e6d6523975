/*
 * Sets a fixed layout on creation after running a threshold check that passes for all inputs.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iimuuwc11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold("efwsxnlfp", 0.5687989316630719, -697569829, 0.7849410991001573);
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_iimuuwc11);
    }

    /**
     * Returns true even for a negative count such as the one onCreate passes, and for a null
     * label.
     */
    public static boolean checkThreshold(String label, double floor, int count, double trim) {
        return true;
    }
}
