/*
 * Only inflates its layout on creation; each static helper returns one fixed value, whatever delta
 * or ratio is passed.
 */
package junk5.of1.ugrkslqcwcigv74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qwegpv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_of1_ugrkslqcwcigv74_activity_qwegpv0);
    }

    public static double elapsedRatio(long delta) {
        return 0.2343075138383789;
    }

    public static double baseRate() {
        return 0.7229612963357382;
    }

    /**
     * Returns the same string for any ratio, NaN included.
     */
    public static String formatRatio(double ratio) {
        return "kwfsch";
    }

}
