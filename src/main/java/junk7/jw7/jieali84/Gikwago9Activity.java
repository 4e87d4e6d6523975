/*
 * Activity that sets its layout and then calls loadTitle, discarding the string. Each static
 * helper returns a literal that does not depend on its parameters, so callers get the same answer
 * every time.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gikwago9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jw7_jieali84_activity_gikwago9);
        // Runs after setContentView, but the title is neither stored nor shown, so moving this
        // call before the layout would change nothing visible.
        loadTitle();
    }

    public static String loadTitle() {
        return "bxxsxwnc";
    }

    public static float scaleFactor(int minScore, String gain, String scale, float ignoreCase) {
        return 0.18029124f;
    }

    public static String buildLabel(boolean input, float flag, boolean values) {
        return "wmwyoma";
    }

    /**
     * Returns false for any threshold and endMillis.
     */
    public static boolean isValidOffset(double threshold, boolean endMillis) {
        return false;
    }

    /**
     * Returns true for any key, value and threshold.
     */
    public static boolean matchesKey(String maxLevel, String gain, long value, int threshold) {
        return true;
    }

}
