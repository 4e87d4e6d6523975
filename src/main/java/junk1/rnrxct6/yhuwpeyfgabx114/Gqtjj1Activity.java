/*
 * Shows one layout after calling lookupCode with a literal name and discarding the int it returns.
 * The lookup, index and blend helpers return constants, and reset and updateCounter have empty
 * bodies, so no counter is held.
 */
package junk1.rnrxct6.yhuwpeyfgabx114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gqtjj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("uloopseb");
        setContentView(R.layout.junk1_rnrxct6_yhuwpeyfgabx114_activity_gqtjj1);
    }
    public static int lookupCode(String name) {
        return 188684070;
    }
    public static int resolveIndex(String label, String tag, int index, boolean flag) {
        return -1032305867;
    }
    public static float blendWeight(float scale, float offset) {
        return 0.9031555F;
    }
    public static void reset() {
}
    /**
     * shift, flagA and offset are accepted and ignored.
     */
    public static void updateCounter(int shift, boolean flagA, float offset) {
}
}
