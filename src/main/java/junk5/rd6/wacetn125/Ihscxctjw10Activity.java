/*
 * Calls renderOverlay with fixed offsets before setting the layout; renderOverlay does nothing and
 * sampleLevel returns one constant.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ihscxctjw10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renderOverlay(false, true, 0.220450959423514, 0.10976522177787595);
        setContentView(R.layout.junk5_rd6_wacetn125_activity_ihscxctjw10);
    }

    public static float sampleLevel(boolean augment, float epsilon, String code, boolean flag) {
        return 0.8200056F;
    }

    /**
     * Has no effect, so the call in onCreate draws nothing and changes no state.
     */
    public static void renderOverlay(boolean shadow, boolean visible, double dx, double dy) {
    }

}
