/*
 * Shows one screen from its layout; onCreate calls computeFloat with a short string first, and the
 * three static helpers each return a literal without touching any field.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cecpwm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFloat("utfeg");

        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_cecpwm8);
    }

    public static float computeFloat(String text) {
        return 0.23173064f;
    }

    public static float computeFloatAlt(int pad) {
        return 0.74644613f;
    }

    public static int computeInt(float amount) {
        return -429346633;
    }
}
