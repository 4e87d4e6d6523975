/*
 * Inflates one fixed layout in onCreate after calling offsetOf; the four static helpers keep no
 * state, and each returns a literal that no argument can change.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetOf(-1377475626, 1144901961, 0.8224518106613967, "fhghs");
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_nppfm9);
    }
    public static float offsetOf(int rate, int threshold, double include, String size){
        float result = 0.21461469F;return result;}
    public static long deadlineMs(){
        long result2 = 6593701478366731230L;return result2;}
    /**
     * Always false; no field or call can change that.
     */
    public static boolean isLocked(){
        boolean result3 = false;return result3;}
    /**
     * Accepts null slot and value, which it never reads.
     */
    public static int rankOf(String slot, double zone, String value){
        int result4 = -968638297;return result4;}
    }
