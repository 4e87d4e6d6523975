/*
 * Displays a single layout once readBias has been called and its float ignored. None of the four
 * static helpers reads its arguments or any shared state. Each returns one constant, so repeated
 * calls always agree.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Repyjramh10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bias is read before the layout exists but is never applied to it.
        readBias();
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_repyjramh10);
    }

    public static double estimateLoad(float width, String limit, long raw) {
        return 0.1480320026482087d;
    }

    public static float readBias() {
        return 0.29264623f;
    }

    public static String wrapLabel(String selected, long processName) {
        return "iitftly";
    }

    public static int currentCode() {
        return -826407169;
    }
}
