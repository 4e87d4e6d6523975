/*
 * Shows a fixed layout on creation after calling applyGain, whose body is empty. Of the other
 * helpers, applyNote is also empty, while buildCaption, computeRatioValue and checkActive return
 * constants without reading their arguments.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mivckxde3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(0.7062362716252454);
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_mivckxde3);
    }
    public static void applyNote(float process2, long data2, boolean choice2, String note2){

    }
    public static String buildCaption(int data, int status){
        return "oyajvibci";

    }
    public static double computeRatioValue(double tag){
        return 0.690103498240659;

    }
    public static void applyGain(double status){

    }
    public static boolean checkActive(){
        return false;

    }

}
