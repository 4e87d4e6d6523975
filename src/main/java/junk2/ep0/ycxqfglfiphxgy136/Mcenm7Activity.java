/*
 * Shows its layout after calling isEnabledFlag, whose result is always false and is not stored, so
 * no branch depends on it. getSeedValue returns one fixed long each time it is called.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mcenm7Activity extends Activity {
    public static long getSeedValue() {
        long total = 7326497779738387525L;

        return total;
    }

    public static boolean isEnabledFlag() {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabledFlag();

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_mcenm7);
    }
}
