/*
 * Calls weightFor in onCreate and then inflates one fixed layout; the four static helpers share no
 * state and each returns a literal that ignores its arguments.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(false, -787429242);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_nnpfveh6);
    }
    public static double halfValue(double sign){
        double result = 0.8674062780095689;return result;}
    public static double weightFor(boolean result2, int token){
        double result3 = 0.831739136346501;return result3;}
    public static long packKey(boolean ratio, long size, boolean seed, int input){
        long result5 = 688185717316910017L;return result5;}
    /**
     * Returns true for any zone and scope, null zone included, since neither is read.
     */
    public static boolean matchesTag(String zone, double scope){
        boolean result6 = true;return result6;}
    }
