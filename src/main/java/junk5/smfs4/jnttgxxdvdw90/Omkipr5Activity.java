/*
 * Sets its layout and only then applies flags through a static method with an empty body.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Omkipr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_omkipr5);
        applyFlags(true, 2074319882);
    }

    /**
     * Does nothing with marked or limit, so calling it before or after setContentView makes no
     * difference.
     */
    public static void applyFlags(boolean marked, int limit) {}

    public static float calcFactor(float weight, int token) {
        return 0.57542616F;
    }
}
