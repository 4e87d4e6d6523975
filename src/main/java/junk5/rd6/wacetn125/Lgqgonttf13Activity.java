/*
 * Calls blendValue before inflating the layout; blendValue, scoreWeight and baseOffset each return
 * a fixed constant, independent of any argument.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lgqgonttf13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendValue(6798405716620006478L, true, 0.2036308f);
        setContentView(R.layout.junk5_rd6_wacetn125_activity_lgqgonttf13);
    }

    /**
     * The returned double does not vary with input, toggle or noise.
     */
    public static double blendValue(long input, boolean toggle, float noise) {
        return 0.36516918251405295;
    }

    public static float scoreWeight(String label, boolean debug) {
        return 0.007922173f;
    }

    public static long baseOffset() {
        return 4481630343740046403L;
    }

}
