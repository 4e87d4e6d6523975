/*
 * Displays its layout; onCreate calls computeFloat with a fixed double before setContentView, and
 * because each helper just returns a literal, that call cannot alter what is displayed.
 */
package junk6.jnl2.yscjuxeitqojb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ouupyj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFloat(0.3055845622769897);

        setContentView(R.layout.junk6_jnl2_yscjuxeitqojb10_activity_ouupyj0);
    }

    public static int computeInt() {
        return -521710092;
    }

    public static long computeLong(String text, double value, double otherValue) {
        return 8342991675294824317l;
    }

    public static float computeFloat(double value) {
        return 0.90373f;
    }
}
