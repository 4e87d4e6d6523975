/*
 * Calls computeTolerance, which returns one very small fixed float for any value, name and seed,
 * and then inflates the layout.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qoiuuxbrk1Activity extends Activity {

    public static float computeTolerance(double value, String name, long seed) {
        return 0.00039309263f;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeTolerance(0.7293554700769335, "macfca", 7194134286744425506L);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_qoiuuxbrk1);
    }
}
