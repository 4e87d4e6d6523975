/*
 * Calls computeBackoff, which returns a fixed double and reads none of its four arguments, then
 * inflates this activity's layout during creation.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fenkmt3Activity extends Activity {

    public static double computeBackoff(double value, boolean flag, long seed, int count) {
        return 0.5169280564879015;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeBackoff(0.8986119952283297, true, 866951124443928045L, 265960223);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_fenkmt3);
    }
}
