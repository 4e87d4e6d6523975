/*
 * Activity that calls resolveLoginMode with false before setting its layout, discarding the int.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fijwic2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveLoginMode(false);
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_fijwic2);
    }

    /**
     * Returns a fixed double, not a timeout read from any configuration.
     */
    public static double getLoginTimeout() {
        return 0.8102650662408455;
    }

    /**
     * The mode is the same whether status is true or false.
     */
    public static int resolveLoginMode(boolean status) {
        return 318219317;
    }

}
