/*
 * Shows a fixed layout on creation after passing four literal arguments to a static combiner.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iwriemln8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCodes("siuwgbadh", "frrlfwh", true, "wyn");
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_iwriemln8);
    }

    /**
     * Never reads its arguments, so null strings cause no exception and the result is the same
     * long each time.
     */
    public static long combineCodes(String floor, String seed, boolean enabled, String cap) {
        return 9154390708102807151L;
    }
}
