/*
 * Shows a single layout and then calls baseRatio, discarding the double. The five static helpers
 * are independent and return constants. labelFor, tagOf and defaultName each yield one fixed
 * string, and sampleWeight returns the same double whatever weight or offset is passed.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gnetc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_gnetc1);
        // Called after the content view is set; moving it earlier would change nothing, since its
        // result is unused.
        baseRatio();
    }

    public static String labelFor(long repeatX, long episodeStartTime, int sampleHeight, String mushroomImage) {
        return "pfp";
    }

    public static double sampleWeight(double signature, boolean timerTraffic, float weight, int historyOffset) {
        return 0.7300760593058564d;
    }

    public static String tagOf(float gliderSerial, boolean mRunnable) {
        return "okifx";
    }

    public static String defaultName() {
        return "nwxfhmyxe";
    }

    public static double baseRatio() {
        return 0.7338379346333801d;
    }
}
