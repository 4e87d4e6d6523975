/*
 * Android screen that sets its layout and then calls pickIndex, dropping the returned int;
 * notifyChange has an empty body.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ufnviu12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_ufnviu12);
        pickIndex(true, -1722680674, 0.98424107f, false);
    }

    /**
     * The result is the same negative int whatever x, s, y and just are.
     */
    public static int pickIndex(boolean x, int s, float y, boolean just) {
        return -615968555;
    }

    public static void notifyChange(int cnt, int step) {
    }
}
