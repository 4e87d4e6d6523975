/*
 * Displays one layout screen; onCreate only calls the superclass and inflates the layout. getTag
 * and formatHint return fixed string literals and sampleTime a fixed long, none reading its
 * arguments.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fwshf4Activity extends Activity {
    public static String getTag() {
        return "jesb";
    }

    public static long sampleTime(float timestamp, double delta, double limit, boolean reset) {
        return -6697581545450572569L;
    }

    public static String formatHint(float factor) {
        return "vnctosa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_fwshf4);
    }
}
