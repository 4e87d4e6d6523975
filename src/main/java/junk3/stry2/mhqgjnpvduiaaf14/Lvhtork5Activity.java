/*
 * Activity that calls reload, whose body is empty, and then sets its layout. getPrefix and
 * getIntensity return constants, so neither the sort flag nor alpha and sigma change what they
 * produce.
 */
package junk3.stry2.mhqgjnpvduiaaf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lvhtork5Activity extends Activity {
    public static String getPrefix(String hours, boolean asc) {
        return "umn";
    }

    public static void reload() {
    }

    public static float getIntensity(float alpha, long sigma) {
        return 0.41434926f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reload();
        setContentView(R.layout.junk3_stry2_mhqgjnpvduiaaf14_activity_lvhtork5);
    }
}
