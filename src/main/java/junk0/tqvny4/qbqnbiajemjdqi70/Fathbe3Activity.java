/*
 * Displays one fixed layout when created. The static helpers hold no state, and each
 * value-returning one ignores its arguments, so calling computeStamp before setContentView leaves
 * the screen unchanged.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fathbe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(-2402102231799208717L, "nutjsbbth", "fxewolo", "ptsadtxro");
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_fathbe3);
    }
    public static void prepareAssets() {

    }
    public static String lookupTitle(long longValue, int number, double doubleValue, boolean flag) {
        return "cvu";
    }
    /**
     * Returns one fixed long for any inputs; the result never depends on the three strings or the
     * long.
     */
    public static long computeStamp(long longValue, String text, String text2, String text3) {
        return 8087645739179488488L;
    }
}
