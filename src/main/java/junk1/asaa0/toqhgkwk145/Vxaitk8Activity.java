/*
 * Displays one layout screen and then calls measureGap, whose fixed double result is discarded.
 * getPrefix and buildSuffix return string literals, and no helper reads its parameters.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vxaitk8Activity extends Activity {
    public static String getPrefix() {
        return "xfoqmeq";
    }

    /**
     * Returns the same literal for any factor, tag, part or flag.
     */
    public static String buildSuffix(double factor, String tag, double part, boolean enabled) {
        return "tkd";
    }

    public static double measureGap(String seed, float threshold) {
        return 0.6147901422774974;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_vxaitk8);
        Vxaitk8Activity.measureGap("fcfkbdtprw", 0.3674196f);
    }
}
