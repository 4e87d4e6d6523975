/*
 * Shows one screen from its layout; onCreate first calls checkFlag, which yields true for any
 * amount, and computeLong returns one fixed long for either flag.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eldftlor13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(0.61845845f);

        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_eldftlor13);
    }

    public static boolean checkFlag(float amount) {
        return true;
    }

    public static long computeLong(boolean flag) {
        return -7409555192627124497l;
    }
}
