/*
 * Sets a fixed layout on creation, then calls computeAlpha and drops its result. All three helpers
 * return constants, two of them take no parameters, and none touches activity state.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gtdrc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_gtdrc8);
        computeAlpha(false, "rrbmt", 5329927929053067299L);
    }
    public static float computeAlpha(boolean answer, String process2, long timeStamp){
        return 0.72402877F;

    }
    public static double computeLevel(){
        return 0.279250343235664;

    }
    public static boolean checkVisible(){
        return true;

    }

}
