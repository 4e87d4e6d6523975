/*
 * Shows one screen whose onCreate calls scaleValue, which returns the same double for every epoch,
 * and then inflates the layout. flushBuffer has an empty body and is not called here.
 */
package junk3.diiv0.jhugdjnkif95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ovakonis2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleValue(712193218450381573L);        setContentView(R.layout.junk3_diiv0_jhugdjnkif95_activity_ovakonis2);
    }
    public static void flushBuffer(float code, float level, boolean enabled){
    }

    public static double scaleValue(long epoch){
        return 0.8968557262262342d;
    }
    
    
}
