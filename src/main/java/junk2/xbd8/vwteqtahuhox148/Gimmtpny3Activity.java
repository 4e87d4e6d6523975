/*
 * On creation, calls applySettings, whose body is empty, and then inflates the activity's layout.
 * readSettingsRatio returns the same double for both true and false.
 */
package junk2.xbd8.vwteqtahuhox148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gimmtpny3Activity extends Activity {

    public static double readSettingsRatio(boolean x) {
        return 0.6835660884918248;
    }

    public static void applySettings(float x, boolean y, double z) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.9442244f, false, 0.4704149466155624);
        setContentView(R.layout.junk2_xbd8_vwteqtahuhox148_activity_gimmtpny3);
    }
}
