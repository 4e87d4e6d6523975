/*
 * Inflates one fixed layout in onCreate after calling blendLevel, which returns the same float for
 * every argument; drawMark has an empty body.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(2081070302, 0.6740652758881825, 0.64841187F, 0.8632601F);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_mdnuq9);
    }
    /**
     * No input, even a NaN token or gamma, alters the result.
     */
    public static float blendLevel(int weights, double token, float state, float gamma){
        float result2 = 0.34464252F;return result2;}
    public static void drawMark(double delta, int rate){
        }
    }
