/*
 * Inflates one layout after calling scoreFor. Each static method returns a fixed literal, so
 * score, timeout and opacity never depend on their inputs.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScoreActivity extends Activity {
    /**
     * Returns one negative long for any flag, factor or count; no argument is read, so a zero
     * count changes nothing.
     */
    public static long timeoutMillis(boolean enabled,double factor,int count){return -4209357446686113228L;}
    public static double scoreFor(double base,String name,float weight,int count){return 0.6902602795603565d;}
    public static float defaultOpacity(){return 0.053373992f;}

    @Override
    public void onCreate(Bundle savedInstanceState) { scoreFor(0.2626336147640286, "ojtu", 0.15796757f, -1767011655);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_bfpkena9);
    }
}
