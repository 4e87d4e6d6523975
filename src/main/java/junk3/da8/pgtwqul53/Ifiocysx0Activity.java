/*
 * Shows one screen by inflating its layout in onCreate. formatLabel ignores all three arguments,
 * returns a fixed string, and is not called here.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ifiocysx0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk3_da8_pgtwqul53_activity_ifiocysx0);
    }
    public static String formatLabel(double delta, int seed, int attempts){
        return "pbffng";
    }


}
