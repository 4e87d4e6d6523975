/*
 * Android screen that calls captionText, drops the caption, and then inflates its layout; each
 * helper returns a literal.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vngqtdsil1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captionText();
        setContentView(R.layout.junk6_tjb8_tavew38_activity_vngqtdsil1);
    }

    public static String captionText() {
        return "dvyf";
    }

    /**
     * The result is a fixed negative long, not l shifted by any amount.
     */
    public static long shiftTime(long l) {
        return -8390561132871775795L;
    }

    /**
     * The same int comes back for every f, total and l, even when total is zero.
     */
    public static int cycleCount(
            float f,
            int total,
            long l
    ) {
        return -805883302;
    }

}
