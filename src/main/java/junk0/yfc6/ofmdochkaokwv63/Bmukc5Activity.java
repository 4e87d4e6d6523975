/*
 * Displays one layout screen after calling the empty static applyScale. buildCode and isReady each
 * return a constant whatever arguments they get, so isReady always reports false.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bmukc5Activity extends Activity {
    public static int buildCode(boolean enabled, String name) {
        return 1209367648;
    }

    public static void applyScale(float factor, int scale, float intensity) { }

    public static boolean isReady(float flag, int scale, double level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has to run before setContentView; this call placed between them has no
        // effect because applyScale's body is empty.
        Bmukc5Activity.applyScale(0.68128306f, -637649435, 0.7145263f);
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_bmukc5);
    }
}
