/*
 * Shows one screen from its layout. Before the view is set, codeForKey is called, and its fixed
 * int result, the same for any scale, key or margin, is thrown away.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xhmroffwj4Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeForKey(0.96574104f, "fvcpft", 233410499);
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_xhmroffwj4);
    }

    public static  int codeForKey(float scale,String hashKey,int safetyMargin)
    {
        return -871945784;
    }
}
