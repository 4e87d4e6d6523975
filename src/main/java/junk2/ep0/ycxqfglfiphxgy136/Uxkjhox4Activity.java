/*
 * Calls getOffsetNanos with constant arguments before showing its layout and ignores the result.
 * Each static helper returns a literal without reading its parameters, so getCountLimit and
 * getOffsetNanos give negative values and isActiveMode gives true for any input.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uxkjhox4Activity extends Activity {
    public static int getCountLimit(double ratio, long amount) {
        return -1433140557;
    }

    public static boolean isActiveMode(int count, boolean flag, long amount, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOffsetNanos(0.9027767904412201, true, 1034219667, 0.44046885f);

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_uxkjhox4);
    }

    public static long getOffsetNanos(double ratio, boolean flag, int count, float factor) {
        return -6514958025619906093L;
    }
}
