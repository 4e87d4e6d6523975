/*
 * Shows one layout on creation; getGain and toTimestamp return constants, so toTimestamp yields
 * the same negative long for any amount.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pkdwocj11Activity extends Activity {

    public static double getGain() {
        return 0.7584798487699341;
    }

    public static long toTimestamp(int amount) {
        return -5551628434528759672L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and leaves it unaffected.
        toTimestamp(388405065);
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_pkdwocj11);
    }
}
