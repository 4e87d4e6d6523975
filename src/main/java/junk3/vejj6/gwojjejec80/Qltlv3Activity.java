/*
 * An Activity that passes a fixed float to the empty static setAngle method and then inflates its
 * layout, so no angle is stored anywhere.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qltlv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAngle(0.98048127F);
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_qltlv3);
    }

    public static void setAngle(float angle) {}
}
