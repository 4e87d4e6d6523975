/*
 * Inflates its layout, then calls matchPair. The three boolean helpers read none of their
 * arguments: checkFlag answers true, and matchPair and isReady answer false, every time.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sgndctttw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_sgndctttw10);
        matchPair(-1929273753, "hvfg", "agh", false);
    }
    public static boolean checkFlag(boolean flag, long longValue, float floatValue) {
        return true;
    }
    /**
     * A null text or text2 is accepted, since neither is read.
     */
    public static boolean matchPair(int number, String text, String text2, boolean flag) {
        return false;
    }
    public static boolean isReady() {
        return false;
    }
}
