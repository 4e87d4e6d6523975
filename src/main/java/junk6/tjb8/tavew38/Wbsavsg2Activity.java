/*
 * Android screen that calls prepareSession before setting its layout. That method and dispatchTask
 * have empty bodies, while sampleLevel and hashSeed return literals, so nothing is scheduled,
 * hashed or kept.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wbsavsg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSession(1655474418671188566L, true, "dbihmjfdyr");
        setContentView(R.layout.junk6_tjb8_tavew38_activity_wbsavsg2);
    }

    public static float sampleLevel(
            String seed,
            long count,
            int index,
            String ix
    ) {
        return 0.48844808f;
    }

    /**
     * The same long comes back for any seed, str and add; str is not read, so null is accepted.
     */
    public static long hashSeed(
            long seed,
            String str,
            boolean add
    ) {
        return 7095663583669642733L;
    }

    public static void prepareSession(
            long l, boolean b, String s
    ) {
    }

    /**
     * runnable is a String and is never run; no task is posted for any delay or interval.
     */
    public static void dispatchTask(
            long delay,
            String runnable,
            int flags,
            double interval
    ) {
    }

}
