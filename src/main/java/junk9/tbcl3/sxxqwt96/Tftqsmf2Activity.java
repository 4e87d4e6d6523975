/*
 * Sets one layout on creation; isInRange is true for every angle and scale, and getStamp returns a
 * fixed negative long.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tftqsmf2Activity extends Activity {

    public static boolean isInRange(float angle, float scale) {
        return true;
    }

    public static long getStamp() {
        return -7890735598170939203L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_tftqsmf2);
        // Runs after setContentView and cannot change the view already shown.
        isInRange(0.74052685f, 0.33751398f);
    }
}
