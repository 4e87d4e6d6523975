/*
 * Shows a layout-only screen whose onCreate calls buildTitle, drops its fixed string and then
 * inflates the layout. resetLevel has an empty body and countItems returns a constant, and neither
 * is called here.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mjhrjeed4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTitle(-714103723, -1026685046, 0.070458114F);        setContentView(R.layout.junk3_da8_pgtwqul53_activity_mjhrjeed4);
    }
    public static String buildTitle(int seed, int code, float timeoutMs){
        return "hamphooa";
    }

    public static void resetLevel(float offset){
    }

    public static int countItems(){
        return 153803977;
    }
}
