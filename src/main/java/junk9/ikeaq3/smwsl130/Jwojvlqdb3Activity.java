/*
 * Calls flashMode with two flags, a factor and a seed, discards its string, then inflates the
 * layout. Both flash helpers return string literals that do not depend on what is passed.
 */
package junk9.ikeaq3.smwsl130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jwojvlqdb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flashMode(true, 0.55087996f, true, -5682790524516686090l);

        setContentView(R.layout.junk9_ikeaq3_smwsl130_activity_jwojvlqdb3);
    }

    public static String flashMode(boolean first, float factor, boolean second, long seed) {
        String result = "jkow";
        return result;
    }

    /**
     * Returns the same label for any seed.
     */
    public static String flashLabel(long seed) {
        String result = "kbvbnsitxd";
        return result;
    }

}
