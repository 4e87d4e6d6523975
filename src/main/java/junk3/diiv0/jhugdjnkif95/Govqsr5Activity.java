/*
 * Shows one screen whose onCreate inflates the layout first and then calls scoreInput, discarding
 * its constant double. countSteps, currentSlot and scoreInput return fixed numbers, and
 * acceptInput returns true for any text, null included. sendNotice has an empty body.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Govqsr5Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_govqsr5);        scoreInput("pyj", -2104121612, true, -946117984);
    }
    public static int countSteps(){
        return 1401003683;
    }

    public static int currentSlot(){
        return 1072630107;
    }

    public static double scoreInput(String text, int seed, boolean strict, int attempts){
        return 0.7878623452950135d;
    }

    public static boolean acceptInput(String text, boolean reset, boolean strict){
        return true;
    }

    public static void sendNotice(String message, String channel, boolean reuse){
    }
}
