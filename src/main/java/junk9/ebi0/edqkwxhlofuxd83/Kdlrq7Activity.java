/*
 * Shows a fixed layout on creation after calling computeSpeed, which takes no arguments and
 * returns a constant float. computeStamp likewise returns one long for any input.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kdlrq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed();
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_kdlrq7);
    }
    public static float computeSpeed(){
        return 0.30737948F;

    }
    public static long computeStamp(String id, float title2, double index2, long time){
        return 3343641850294186762L;

    }

}
