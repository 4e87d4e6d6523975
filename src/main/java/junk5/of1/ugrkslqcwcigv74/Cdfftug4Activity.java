/*
 * Shows a single layout when the activity is created; the three static helpers ignore their
 * arguments and give fixed results.
 */
package junk5.of1.ugrkslqcwcigv74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cdfftug4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_of1_ugrkslqcwcigv74_activity_cdfftug4);
    }

    /**
     * Gives false for any inputs, null key included.
     */
    public static boolean checkFlags(float threshold, String key, boolean enabled, boolean retry) {
        return false;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void configureDisplay(int width, boolean portrait, String theme, float dpi) {
    }

    public static boolean matchesCode(int value, long seed) {
        return false;
    }

}
