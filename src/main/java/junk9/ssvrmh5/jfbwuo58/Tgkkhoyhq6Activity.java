/*
 * Sets one layout at creation; computeWeight and buildTitle return fixed results whatever their
 * arguments, so they hold no state.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tgkkhoyhq6Activity extends Activity {

    public static double computeWeight(int id, double angle, long source) {
        return 0.3879830487645759;
    }

    public static java.lang.String buildTitle(float index) {
        return "nmvouppjt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the title returned does not depend on the index passed.
        buildTitle(0.4459594f);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_tgkkhoyhq6);
    }
}
