/*
 * Inflates one fixed layout in onCreate and only afterwards calls isVisible, which returns true
 * without looking at any view; the other static helpers likewise return literals whatever they are
 * passed.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_rrejr7);
        isVisible();
    }
    public static float spanOf(double footer, float value, double first){
        float result = 0.5983707F;return result;}
    public static boolean isVisible(){
        boolean result2 = true;return result2;}
    public static int tallyOf(double prefix, long weight){
        int result3 = 57800295;return result3;}
    /**
     * Accepts a null slot, which it never reads.
     */
    public static long stampOf(int code, String slot){
        long result4 = 2141696074055691681L;return result4;}
    }
