/*
 * An Activity that calls getIndex with fixed arguments before inflating its layout and drops the
 * returned int. Both static helpers ignore their parameters.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ktqqmqmdo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex(0.032333434F, 0.9526313379346941, -5644056153631822012L, true);
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_ktqqmqmdo0);
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isMatch(boolean enabled, float ratio) {
        return false;
    }

    public static int getIndex(float ratio, double weight, long id, boolean enabled) {
        return 2007640675;
    }
}
