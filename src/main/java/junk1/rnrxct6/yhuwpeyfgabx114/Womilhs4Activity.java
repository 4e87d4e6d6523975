/*
 * Before inflating its layout, onCreate calls buildHeader and drops the string it returns. Each
 * helper returns a literal, or in drawBadge's case does nothing, so nothing is drawn or formatted
 * at run time.
 */
package junk1.rnrxct6.yhuwpeyfgabx114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Womilhs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(0.8620042F, true, 0.2627898922492081);
        setContentView(R.layout.junk1_rnrxct6_yhuwpeyfgabx114_activity_womilhs4);
    }
    public static String buildHeader(float scale, boolean flag, double offset) {
        return "pbbpc";
    }
    public static void drawBadge(float scale, float offset, String mode, int index) {
}
    public static String formatDuration(long seed) {
        return "kace";
    }
    /**
     * Returns the same negative int for every name, null included.
     */
    public static int indexOfKey(String name) {
        return -1600429515;
    }
}
