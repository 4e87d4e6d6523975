/*
 * Presents a single layout after a call to scaleWindow whose result is ignored. The static helpers
 * share no state, and each returns a constant or does nothing regardless of input.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hnunuwoha3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any long passed here yields the same float, which onCreate does not keep.
        scaleWindow(4800401697547142794L);
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_hnunuwoha3);
    }

    public static void resetCounter(long shift) {
        // no-op stub
    }

    public static int countSteps(float scaleX, long stickyHeaderId) {
        return -1188553454;
    }

    public static float scaleWindow(long estimateStartTimeRaw) {
        return 0.36298764f;
    }
}
