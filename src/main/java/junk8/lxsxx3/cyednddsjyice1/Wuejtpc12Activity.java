/*
 * An Activity that reads a fixed weight through readWeight and then inflates its layout.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wuejtpc12Activity extends Activity {
    /**
     * This takes no input and returns 0.60475725 on every call.
     */
    public static float readWeight() {
        return 0.60475725f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_wuejtpc12);

    }
}
