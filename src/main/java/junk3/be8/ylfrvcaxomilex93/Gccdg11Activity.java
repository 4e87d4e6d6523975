/*
 * Sets the layout and then calls splashScaleFactor, dropping its constant result. splashDurationMs
 * returns 1549550863, and splashFadeRatio returns 0.31322753f whatever its arguments.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gccdg11Activity extends Activity {

    public static int splashDurationMs() {
        return 1549550863;
    }

    public static float splashFadeRatio(float x, boolean y) {
        return 0.31322753f;
    }

    public static float splashScaleFactor() {
        return 0.36798912f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_gccdg11);
        splashScaleFactor();
    }
}
