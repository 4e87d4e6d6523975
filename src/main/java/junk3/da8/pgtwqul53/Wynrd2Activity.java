/*
 * Shows one screen whose onCreate calls measureWeight and then sets the layout. Each of the four
 * static helpers ignores its parameters and returns a constant, so no result varies with input,
 * and the class has no fields to share.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wynrd2Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureWeight(false, 0.61869806F, true, 6096405455210082236L);
        setContentView(R.layout.junk3_da8_pgtwqul53_activity_wynrd2);
    }
    public static float measureWeight(boolean ready, float factor, boolean reverse, long timeout){
        return 0.6964311F;
    }

    /**
     * sumOffset never reads scale, so a null string is accepted and yields the same long.
     */
    public static long sumOffset(int offset, float ratio, String scale, long complete){
        return -6410125920039307883L;
    }

    public static String tagFor(float factor){
        return "hnj";
    }

    public static int pickIndex(int limit, int index, long bias, float ms){
        return -553006332;
    }
    
    
}
