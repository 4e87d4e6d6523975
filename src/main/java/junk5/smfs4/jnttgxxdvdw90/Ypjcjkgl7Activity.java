/*
 * Sets a fixed layout on creation after rendering a key; two helpers return constant strings and
 * two have empty bodies.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ypjcjkgl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderKey(-1833128022, 8336935081251155478L, false);
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_ypjcjkgl7);
    }

    public static String buildPrefix(boolean strict, String user, int count, String tag) {
        return "cjq";
    }

    public static void applyOffset(float base, boolean priority, float floor) {}

    /**
     * Empty body; the boolean argument changes nothing.
     */
    public static void toggleMode(boolean threshold) {}

    /**
     * Ignores seed, index and priority, returning the same string on every call.
     */
    public static String renderKey(int seed, long index, boolean priority) {
        return "xpnmsh";
    }
}
