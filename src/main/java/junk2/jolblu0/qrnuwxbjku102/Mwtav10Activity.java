/*
 * Shows its layout, then calls getStartTime and drops the long it returns. All static helpers here
 * return literals without reading arguments, so getEndTime does not depend on getStartTime and
 * isRunning reports false for any flag or counts.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mwtav10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_mwtav10);

        getStartTime();
    }

    public static long getStartTime() {
        return 4737318922914428230L;
    }

    public static long getEndTime(long amount, double ratio, boolean flag) {
        long total = 2922648567484489169L;

        return total;
    }

    /**
     * The factor is not read, and the returned step count is a negative constant.
     */
    public static int getStepCount(float factor) {
        return -1854069743;
    }

    public static double getRateValue(long amount, int count, int secondCount, String text) {
        return 0.3144549227488279;
    }

    public static boolean isRunning(boolean flag, int count, int secondCount) {
        boolean result = false;
        return result;
    }
}
