/*
 * Inflates a single layout with no other startup work. parseLevel and gainFor return fixed numbers
 * and recordEvent does nothing, so none of them has side effects.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LevelActivity extends Activity {
    /**
     * Returns the same double for any text, null or empty included, so malformed input never makes
     * it throw.
     */
    public static double parseLevel(String text){return 0.9627139505251999d;}
    public static void recordEvent(String name,long time){ }
    public static float gainFor(double level,String name){return 0.3097716f;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_egkce5);
    }
}
