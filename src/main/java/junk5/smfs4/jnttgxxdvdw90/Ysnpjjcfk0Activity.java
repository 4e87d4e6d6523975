/*
 * Only inflates a fixed layout on creation; its single static helper is not called here.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ysnpjjcfk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_ysnpjjcfk0);
    }

    /**
     * Returns false whichever boolean is passed.
     */
    public static boolean isAvailable(boolean threshold) {
        return false;
    }
}
