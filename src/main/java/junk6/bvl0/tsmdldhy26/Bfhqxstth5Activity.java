/*
 * Activity that inflates one layout. isValid always returns true, even for the two false flags
 * passed in onCreate, and computeRadius returns a constant.
 */
package junk6.bvl0.tsmdldhy26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bfhqxstth5Activity extends Activity {

    public static float computeRadius(long seed, int index, long factor){ return 0.96266145F; }
    public static boolean isValid(boolean flag1, boolean flag2){ return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid(false, false);

        setContentView(R.layout.junk6_bvl0_tsmdldhy26_activity_bfhqxstth5);
    }
}
