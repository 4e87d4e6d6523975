/*
 * An Activity that calls configureRender with fixed settings and then inflates its layout. mixSeed
 * returns a constant.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ponqbbne4Activity extends Activity {
    public static long mixSeed(float low, long seed, float high) {
        return -5923937247082450153l;
    }

    /**
     * The body is empty, so the scale, quality, alpha and flag passed in change no render state.
     */
    public static void configureRender(float scale, int quality, float alpha, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureRender(0.45798635f, 892276821, 0.6119195f, true);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_ponqbbne4);

    }
}
