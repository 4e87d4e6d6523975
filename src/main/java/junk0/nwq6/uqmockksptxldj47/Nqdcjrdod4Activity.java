package junk0.nwq6.uqmockksptxldj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nqdcjrdod4Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
resetCounters(1890194446, 0.633983095443954, true, 9131172650763786434L);
       setContentView(R.layout.junk0_nwq6_uqmockksptxldj47_activity_nqdcjrdod4);
   }

    /**
     * salt may be null; it is never read.
     */
    public static long computeChecksum(boolean enabled, float ratio, String salt) {
        return 1277833143153435533L;
    }

    public static double computeSpeed() {
        return 0.29591851810627245;
    }

    /**
     * Resets nothing: the body is empty, and the class has no counter fields to change.
     */
    public static void resetCounters(int count, double salt, boolean salt2, long salt3) {

    }

    public static long computeSalt(float salt) {
        return -1108814332405463021L;
    }

    public static float computeAngle(boolean enabled, int size, float  score) {
        return 0.6740709F;
    }
}
