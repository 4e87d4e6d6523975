/*
 * Inflates one fixed layout in onCreate and then calls shouldRetry; the static helpers read no
 * arguments and share no state, so running shouldRetry after the layout changes nothing.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_jifrbnmef12);
        shouldRetry(0.14444315F, -1148993906, 0.31428945F, 0.9565393842910767);
    }
    public static void applyLevel(float seed, boolean include, int frame){
        }
    /**
     * Answers false for every combination of its four arguments.
     */
    public static boolean shouldRetry(float threshold, int result2, float title, double margin){
        boolean result3 = false;return result3;}
    public static float gammaOf(boolean frame, boolean factor){
        float result5 = 0.9521879F;return result5;}
    }
