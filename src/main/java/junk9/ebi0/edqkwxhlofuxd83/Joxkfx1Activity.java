/*
 * Shows a fixed layout on creation after calling computeHeight, whose result is discarded. Both
 * helpers return fixed doubles and ignore every argument, so calling them has no side effects.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Joxkfx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeight(0.054799397925003324);
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_joxkfx1);
    }
    public static double computeHeight(double result){
        return 0.4140329642686028;

    }
    public static double computeWidth(float output, boolean answer2, float size){
        return 0.7977184701061236;

    }

}
