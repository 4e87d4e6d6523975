/*
 * Shows a fixed layout on creation after calling notifyUser. notifyUser and clearQueue have empty
 * bodies, so nothing is shown or queued. clampValue returns 0.817189 for any float, and
 * adjustShift returns one fixed long.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class NotifyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("jrwy", true, 0.0640966419968072d);
        setContentView(R.layout.junk2_lxqiw6_bkumrnlfjqdjut66_activity_moxkdijud0);
    }

    public static void clearQueue() {
        
    }
    public static void notifyUser(String s1, boolean z, double d) {
        
    }
    public static float clampValue(float f) {
        return 0.817189f;
    }
    public static long adjustShift(long l) {
        return -2441187993946201469l;
    }
}
