/*
 * Calls indexOfKey in onCreate and then inflates one fixed layout; of the five static helpers, two
 * have empty bodies and three return literals, and none reads arguments or fields.
 */
package junk2.di4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey(217642744, "okbvd");
        setContentView(R.layout.junk2_di4_nkapbgwir89_activity_axdcfy5);
    }
    /**
     * Empty body; a null mode is accepted.
     */
    public static void logTriple(double delta, double ratio, double limit, String mode){
        }
    public static double averageOf(float mode, float origin, long step, boolean limit){
        double result4 = 0.46146020005506005;return result4;}
    public static void flushPair(float seed, double flag, double limit){
        }
    /**
     * True for every input, null step included.
     */
    public static boolean checkRange(boolean input, double bias, String step, long result2){
        boolean result3 = true;return result3;}
    public static int indexOfKey(int message, String start){
        int result4 = 651013430;return result4;}
    }
