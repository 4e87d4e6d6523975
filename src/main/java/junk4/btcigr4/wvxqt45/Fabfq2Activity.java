/*
 * An Activity that calls getMarker before inflating its layout and discards the value. All four
 * static helpers return constants that ignore their parameters.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fabfq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMarker();
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_fabfq2);
    }

    public static long getMarker() {
        return 174446243897651367L;
    }

    public static float getHeight(double x, double y, double z) {
        return 0.39987743F;
    }

    public static float getLevel(boolean enabled) {
        return 0.5290197F;
    }

    /**
     * Returns the same double for any id, name, count or ratio; a null name also works, because
     * the name is never read.
     */
    public static double getPercent(long id, String name, int count, float ratio) {
        return 0.18064475961701365;
    }
}
