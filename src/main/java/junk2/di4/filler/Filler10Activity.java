/*
 * Calls pickIndex in onCreate and then inflates one fixed layout; the five static helpers keep no
 * state, and each one that returns a value gives back a literal whatever its arguments.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.17820357248745966, -1916681045, 0.5851314F);
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_eflxdv10);
    }
    public static double ratioOf(long width, int suffix, long seed, double buffer){
        double result = 0.8716941568688835;return result;}
    /**
     * Empty body: the rate, factor and level passed in are dropped.
     */
    public static void emitEvent(double rate, long factor, float level){
        }
    public static long seedValue(){
        long result3 = -1367704833258266415L;return result3;}
    public static int pickIndex(double format, int order, float threshold){
        int result4 = 175939138;return result4;}
    public static int countSteps(){
        int result5 = 2110977085;return result5;}
    }
