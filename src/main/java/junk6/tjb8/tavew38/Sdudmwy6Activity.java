/*
 * Android screen that calls gainOf before setting its layout and discards the gain; logMetrics
 * does nothing.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sdudmwy6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainOf(0.009206929155425203d, 0.54588175f, -2403588892306440479L);
        setContentView(R.layout.junk6_tjb8_tavew38_activity_sdudmwy6);
    }

    /**
     * The same float comes back for any x, y and l.
     */
    public static float gainOf(
            double x,
            float y,
            long l
    ) {
        return 0.7386579f;
    }

    /**
     * Empty body: nothing is logged for any arguments.
     */
    public static void logMetrics(int i, int q, int t, String s) {
    }
}
