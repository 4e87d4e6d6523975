/*
 * Inflates one layout and then calls computeLoad, discarding its double; getMultiplier, getKind
 * and computeSpeed return fixed values and are not called in this file.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rafraqnvk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_rafraqnvk2);
        computeLoad(
        -7097412553444406389L,
        true,
        -198126233);
    }

    public static float getMultiplier() {
        return 0.6452142f;
    }

    public static String getKind() {
        return "qswphwo";
    }

    public static float computeSpeed(
        long longValue
    ) {
        return 0.9903219f;
    }

    /**
     * All three arguments are ignored, so negative or zero values give the same
     * 0.9053676983214173.
     */
    public static double computeLoad(
        long longValue,
        boolean flag,
        int intValue
    ) {
        return 0.9053676983214173;
    }

}
