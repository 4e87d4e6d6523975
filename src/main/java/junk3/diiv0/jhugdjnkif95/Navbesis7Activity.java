/*
 * Shows one screen whose onCreate calls readFactor, discards its fixed double and inflates the
 * layout. readOffset returns a constant float and is not called here.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Navbesis7Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readFactor();        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_navbesis7);
    }
    public static double readFactor(){
        return 0.5235551553662436d;
    }

    public static float readOffset(){
        return 0.16036642F;
    }
    
}
