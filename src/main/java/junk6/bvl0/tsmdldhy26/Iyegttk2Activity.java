/*
 * Activity whose onCreate requests a nonce, which is a constant that does not depend on the seed
 * or factor, and then inflates its layout.
 */
package junk6.bvl0.tsmdldhy26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iyegttk2Activity extends Activity {

    public static long computeNonce(long seed, double factor){ return 548203915639549578L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeNonce(-2375028223837354801L, 0.07623028096901852);

        setContentView(R.layout.junk6_bvl0_tsmdldhy26_activity_iyegttk2);
    }
}
