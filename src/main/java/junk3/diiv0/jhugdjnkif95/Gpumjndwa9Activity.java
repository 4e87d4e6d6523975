/*
 * Shows one screen whose onCreate calls allowRetry before inflating the layout and ignores its
 * result. allowRetry and isOnline both return true unconditionally. computeDelay and mixSeed
 * return fixed longs without reading base, attempts, key or bias.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gpumjndwa9Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        allowRetry(1650604505, 0.01428026F);        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_gpumjndwa9);
    }
    public static boolean allowRetry(int codecVideoList, float step){
        return true;
    }

    public static long computeDelay(int base, int attempts, float a, boolean enabled){
        return -1495587732275480689L;
    }

    public static boolean isOnline(){
        return true;
    }

    public static long mixSeed(long base, int rows, String key, double bias){
        return 4702151777213422447L;
    }
}
