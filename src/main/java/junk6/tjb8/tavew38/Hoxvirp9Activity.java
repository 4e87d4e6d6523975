/*
 * Android screen that sets its layout and then calls mixRatio, ignoring the returned float; the
 * other helpers return literals.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hoxvirp9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tjb8_tavew38_activity_hoxvirp9);
        mixRatio(1649417987, 2062297108);
    }

    public static String summaryText(
            boolean b,
            float f,
            int i
    ) {
        return "cpqs";
    }

    /**
     * Large ints like those onCreate passes cannot overflow here, since neither one is used in
     * arithmetic.
     */
    public static float mixRatio(int code, int delta) {
        return 0.7402154f;
    }

    /**
     * A small fixed weight, the same on every call.
     */
    public static float baseWeight() {
        return 0.027173162f;
    }
}
