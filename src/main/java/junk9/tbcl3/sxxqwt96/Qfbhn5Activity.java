/*
 * Sets a single layout on creation; getPrefix, isBlocked, computeScore and parseAmount each return
 * a constant and read none of their arguments, so nothing is blocked or parsed.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qfbhn5Activity extends Activity {

    public static java.lang.String getPrefix() {
        return "pvhocufy";
    }

    public static boolean isBlocked(int delta, long base) {
        return false;
    }

    public static double computeScore(long index, double id, boolean status, java.lang.String state) {
        return 0.016909344763998746;
    }

    /**
     * Any id, including null, gives 0.5558077219043914, because the parameter is never
     * dereferenced.
     */
    public static double parseAmount(java.lang.String id) {
        return 0.5558077219043914;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(3646800819189102287L, 0.8926367052288244, false, "srhhjh");
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_qfbhn5);
    }
}
