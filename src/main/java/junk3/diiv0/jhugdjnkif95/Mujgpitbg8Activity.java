/*
 * Shows one screen whose onCreate calls isPaused, which always returns false, and then inflates
 * the layout. The other four static helpers return constants without reading their arguments, so
 * matchScore gives the same float for any pair of strings and readTimeout gives the same long on
 * every call.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mujgpitbg8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isPaused();
        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_mujgpitbg8);
    }
    public static float matchScore(String text, String id){
        return 0.81465256F;
    }

    public static String formatCode(float bias, double usageUnits, double enabledEventList, long timestamp){
        return "ody";
    }

    public static float mapRange(int code, boolean loop){
        return 0.8972521F;
    }

    public static long readTimeout(){
        return 226384147049518311L;
    }

    public static boolean isPaused(){
        return false;
    }
    
}
