/*
 * Android screen that sets its layout and then calls storeWindow, whose body is empty; deriveToken
 * returns a literal.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nnvvkheya4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tjb8_tavew38_activity_nnvvkheya4);
        storeWindow(292926519160489209L, -6777042668250648705L);
    }

    /**
     * The token is the same long for every seed, cipher, flag and ratio.
     */
    public static long deriveToken(
            float seed,
            long cipher,
            boolean flag,
            double ratio
    ) {
        return 1919359686832654995L;
    }

    /**
     * Nothing is stored, and neither key nor t is read.
     */
    public static void storeWindow(
            long key,
            long t
    ) {
    }
}
