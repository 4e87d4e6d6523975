/*
 * Activity that calls isAligned before inflating its layout; each of its five static helpers
 * ignores its parameters and returns a fixed count, flag, weight or score.
 */
package junk7.tpe1.jiwwfewtvtiskn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vuiql2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isAligned(0.4836567F, 0.59263355F);
        setContentView(R.layout.junk7_tpe1_jiwwfewtvtiskn94_activity_vuiql2);
    }


    public static int defaultCount() {
        return 977908469;
    }

    /**
     * Returns true for every combination, for example shouldRetry(false, 0L, 0.0, 0).
     */
    public static boolean shouldRetry(boolean flag, long a, double b, int c) {
        return true;
    }

    public static boolean isAligned(float a, float b) {
        return true;
    }

    public static float weightFor(boolean flag, long a, int b, boolean c) {
        return 0.49516082F;
    }

    /**
     * A null label is accepted, since label is never read.
     */
    public static double sumScores(String label, float a, int b) {
        return 0.4539958876685738;
    }

}
