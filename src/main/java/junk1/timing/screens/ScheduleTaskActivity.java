/*
 * Activity that sets its layout and then calls scheduleTask, whose empty body schedules nothing
 * whatever its delay, period or repeat flag; computeEase returns a constant and flushBuffer does
 * nothing.
 */
package junk1.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScheduleTaskActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_drd6_tyhtyef147_activity_ohoayn0);
        scheduleTask(-5239922399305495171L, -3050099980549058L, true);
    }

    public static void scheduleTask(long delay, long period, boolean repeat) {}
    public static double computeEase(boolean reversed, long elapsed) { return 0.9983070555274163; }
    public static void flushBuffer() {}
}
