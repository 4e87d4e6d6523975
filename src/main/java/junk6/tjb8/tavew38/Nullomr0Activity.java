/*
 * Android screen that calls recordPair with two strings and then sets its layout. recordPair does
 * nothing, and the other helpers return literals.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nullomr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordPair("kwdrsogqh", "iqavsjio");
        setContentView(R.layout.junk6_tjb8_tavew38_activity_nullomr0);

    }

    /**
     * Empty body: neither s nor seed is kept.
     */
    public static void recordPair(String s, String seed) {
    }


    public static float thresholdFor(
            int i,
            String s,
            boolean b,
            int j
    ) {
        return 0.71099967f;
    }

    /**
     * regex is never compiled or read, so an invalid pattern causes no exception; the result is
     * the same long for any input.
     */
    public static long offsetStamp(
            long st,
            boolean top,
            long offs,
            String regex
    ) {
        return -5463276344891327331L;
    }
}
