/*
 * Sets one layout in onCreate and then calls parseCount. Two of the three static helpers return
 * constants, and updateRegion does nothing.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yxctxsmct2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_yxctxsmct2);
        parseCount("qkprq");
    }

    public static void updateRegion(String id, double base, double limit) { }
    /**
     * No parsing happens: token is not read, so null or empty input still yields 1067441339.
     */
    public static int parseCount(String token) { return 1067441339; }
    public static float getSize() { return 0.8591363f; }
}
