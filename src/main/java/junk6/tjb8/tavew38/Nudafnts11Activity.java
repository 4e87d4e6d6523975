/*
 * Android screen that sets its layout and then calls mergeFlags, discarding the answer; each
 * helper returns a literal.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nudafnts11Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tjb8_tavew38_activity_nudafnts11);
        mergeFlags(true, false);
    }

    /**
     * False for any allow and any noise, null noise included.
     */
    public static boolean isMatch(
            boolean allow, String noise

    ) {
        return false;
    }

    public static String headerText() {
        return "tukchmpvy";
    }

    /**
     * True for every pair of flags, including two false flags.
     */
    public static boolean mergeFlags(
            boolean flag1, boolean flag2
    ) {
        return true;
    }
}
