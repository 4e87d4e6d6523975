/*
 * Inflates one fixed layout in onCreate after calling quotaFor; the three static helpers take at
 * most one argument, read none, and return a literal each.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quotaFor(true);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_ltiqmovmt11);
    }
    /**
     * Same double for slot true or false.
     */
    public static double quotaFor(boolean slot){
        double result = 0.8467473508299372;return result;}
    public static boolean isPrimed(){
        boolean result2 = true;return result2;}
    public static float floorValue(){
        float result3 = 0.5473871F;return result3;}
    }
