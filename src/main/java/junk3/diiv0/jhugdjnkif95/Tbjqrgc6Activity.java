/*
 * Shows one screen whose onCreate calls readStamp and then inflates the layout, discarding the
 * constant long. validateRange returns true for every input, and recordSample and clearMarks have
 * empty bodies, so none of the helpers records or checks anything.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tbjqrgc6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readStamp();        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_tbjqrgc6);
    }
    public static boolean validateRange(double scale, float seed, boolean fast, long value){
        return true;
    }

    public static void recordSample(long a, double b){
    }

    public static long readStamp(){
        return -9063813212969699920L;
    }

    public static void clearMarks(int value){
    }
}
