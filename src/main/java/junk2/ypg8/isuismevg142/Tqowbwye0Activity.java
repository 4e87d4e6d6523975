/*
 * On creation, calls cameraFrameDelay(true) and discards the result before setting the layout.
 * cameraFrameDelay returns the same long for true and false, and isFlashEnabled is false for every
 * x.
 */
package junk2.ypg8.isuismevg142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tqowbwye0Activity extends Activity {

    public static boolean isFlashEnabled(int x) {
        return false;
    }

    public static float cameraExposureRatio(long x, long y, float z) {
        return 0.0047152042f;
    }

    public static long cameraFrameDelay(boolean x) {
        return 833663124940728077L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraFrameDelay(true);
        setContentView(R.layout.junk2_ypg8_isuismevg142_activity_tqowbwye0);
    }
}
