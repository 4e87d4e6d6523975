/*
 * Shows one screen whose onCreate calls runTask, whose body is empty, before inflating the layout.
 * The call's arguments therefore have no effect on the activity.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ygowpyn3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        runTask(0.9232675645019678d, false, 1128836824823181109L, -623969846);        setContentView(R.layout.junk3_da8_pgtwqul53_activity_ygowpyn3);
    }
    public static void runTask(double bias, boolean enabled, long step, int seed){
    }
}
