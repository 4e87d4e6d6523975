/*
 * Activity that shows one fixed layout when created. Its two static helpers return constants
 * whatever their arguments, and onCreate calls one of them before inflating the view.
 */
package junk5.wsb9.joytrwtwmecdl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ddljqvsa5Activity extends Activity {

    public static String buildLabel(long seed){ return "tokrjoxgha"; }
    public static long computeSeed(int code, String name){ return 9023585876733644480L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must be initialised first, and Android throws if an override skips
        // this call.
        super.onCreate(savedInstanceState);

        buildLabel(-7548583843800818071L);

        setContentView(R.layout.junk5_wsb9_joytrwtwmecdl8_activity_ddljqvsa5);
    }
}
