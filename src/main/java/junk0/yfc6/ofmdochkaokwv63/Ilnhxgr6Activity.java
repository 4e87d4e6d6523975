/*
 * Displays one layout screen; onCreate calls computeWeight, which returns a fixed float whatever
 * threshold is passed, and discards the result before inflating the layout.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ilnhxgr6Activity extends Activity {
    public static float computeWeight(float threshold) {
        return 0.3095219f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ilnhxgr6Activity.computeWeight(0.9387798f);
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_ilnhxgr6);
    }
}
