/*
 * Inflates one fixed layout in onCreate, then calls blendPair, which returns the same float for
 * any target and rate.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_vrvapxiq4);
        blendPair(0.668097409847937, 0.03673457014391612);
    }
    public static float blendPair(double target, double rate){
        float result = 0.32549703F;return result;}
    }
