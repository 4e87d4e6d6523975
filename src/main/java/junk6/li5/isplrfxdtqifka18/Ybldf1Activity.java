/*
 * Inflates its layout in onCreate, then calls computeLong, which returns one fixed long for any
 * value and pair of ints, so the screen is unaffected.
 */
package junk6.li5.isplrfxdtqifka18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ybldf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_li5_isplrfxdtqifka18_activity_ybldf1);

        computeLong(0.22240042496292745, -693740282, -147548776);
    }

    public static long computeLong(double value, int pad, int pad2) {
        return 8932627538232302167l;
    }
}
