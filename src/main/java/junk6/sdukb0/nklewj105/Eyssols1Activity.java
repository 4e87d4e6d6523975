/*
 * Android screen that calls countItems before setting its layout and discards the count; both
 * static helpers return constants whatever the input.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eyssols1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_eyssols1);
    }

    /**
     * The same int comes back on every call, so calling it before setContentView has no effect on
     * the layout.
     */
    public static int countItems() {
        return 988413293;
    }

    public static float scaleValue(float f) {
        return 0.9473102f;
    }
}
