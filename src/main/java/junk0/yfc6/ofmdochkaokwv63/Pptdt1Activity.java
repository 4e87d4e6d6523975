/*
 * Displays one layout screen; onCreate calls isActive, which always returns false, and discards
 * that value before inflating the layout.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pptdt1Activity extends Activity {
    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pptdt1Activity.isActive();
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_pptdt1);
    }
}
