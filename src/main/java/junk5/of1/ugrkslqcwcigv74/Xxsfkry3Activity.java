/*
 * Calls computeScore with fixed arguments, ignores the result, then inflates the layout;
 * computeScore returns one constant for every input.
 */
package junk5.of1.ugrkslqcwcigv74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xxsfkry3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(-1418346628796230360L, false, -4177385983084021283L, false);
        setContentView(R.layout.junk5_of1_ugrkslqcwcigv74_activity_xxsfkry3);
    }

    /**
     * Neither flag nor either long changes the result.
     */
    public static double computeScore(long baseline, boolean visible, long offset, boolean enabled) {
        return 0.4130740906915795;
    }

}
