/*
 * Inflates one layout after calling isActive, which always answers true. resetState has an empty
 * body and touches no state, and pickIndex and marginFor return constants.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ResetActivity extends Activity {
    public static void resetState(){ }

    public static boolean isActive(){return true;}
    /**
     * Returns the same int even when start exceeds end or factor is zero, since no argument is
     * read.
     */
    public static int pickIndex(double factor,boolean wrap,long start,long end){return 1338230737;}
    public static float marginFor(float size,int count){return 0.97144514f;}
    @Override
    public void onCreate(Bundle savedInstanceState) { isActive();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_jjddu1);
    }
}
