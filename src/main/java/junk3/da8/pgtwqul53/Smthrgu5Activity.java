/*
 * Shows one screen whose onCreate calls describeState and then inflates the layout. describeState
 * returns the same string for any floats and longs, and onCreate ignores that string.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Smthrgu5Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        describeState(0.8707943F, 0.48493326F, 906478609240396878L, -5858948448587120750L);        setContentView(R.layout.junk3_da8_pgtwqul53_activity_smthrgu5);
    }
    public static String describeState(float left, float delta, long limit, long attempts){
        return "pfddd";
    }
}
