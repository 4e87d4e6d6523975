/*
 * Android screen that calls isOnline, ignores the answer, and then sets its layout; each check
 * returns a fixed boolean.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ykhxtywh12Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOnline();
        setContentView(R.layout.junk6_tjb8_tavew38_activity_ykhxtywh12);
    }

    /**
     * True for any r and delay.
     */
    public static boolean isWithin(
            float r,
            long delay
    ) {
        return true;
    }

    /**
     * False for any delay and r, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long delay, float r) {
        return false;
    }

    /**
     * False on every call, whatever the network state.
     */
    public static boolean isOnline() {
        return false;
    }
}
