/*
 * Displays one layout screen; onCreate only calls the superclass and inflates the layout. None of
 * the four static helpers is called here, and each returns a fixed literal whatever arguments it
 * receives.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jgcwqyin7Activity extends Activity {
    public static int countItems(float scale) {
        return -1012829992;
    }

    public static float estimateArea(double threshold) {
        return 0.8336759f;
    }

    public static int selectMode(int limit) {
        return 1667151028;
    }

    public static long totalTicks(int items, double factor) {
        return -1450959770250200257L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_jgcwqyin7);
    }
}
