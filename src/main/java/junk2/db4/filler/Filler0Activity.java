/*
 * Inflates one fixed layout as the activity's screen in onCreate, after calling labelFor first;
 * the static helpers share no state and each returns a literal that does not depend on its
 * arguments, so call order never changes a result.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_opogj0);
    }
    public static void nudge(int buffer, float delay){
        }
    public static double slopeAt(float window, long chain){
        double result2 = 0.20345419001180498;return result2;}
    public static String labelFor(boolean level){
        String result3 = "giktpgjwln";return result3;}
    public static double biasFor(double result4, String mode){
        double result5 = 0.6084400499115686;return result5;}
    }
