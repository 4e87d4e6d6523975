/*
 * Inflates this activity's layout on creation after calling a static helper that returns a fixed
 * long whatever its inputs are.
 */
package junk0.ce9.qwaldwvin107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jijtcd1Activity extends Activity {

    public static long computeOffset(double value, float ratio) {
        return -6100398305772928560L;
    }

    public static long computeDelay(float ratio, String name) {
        return 6610795629968127892L;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before other setup; without it the activity fails
        // to start.
        super.onCreate(savedInstanceState);
		computeOffset(0.1455828225022957, 0.0013024211f);
        setContentView(R.layout.junk0_ce9_qwaldwvin107_activity_jijtcd1);
    }
}
