/*
 * Passes a fixed ratio and title to updateTitle before setting its layout; updateTitle and
 * dispatchAction have empty bodies, and the other helpers return constants.
 */
package junk4.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TitleUpdateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTitle(0.04250944500161846, "ninkr");
        setContentView(R.layout.junk4_hl9_cyupfstqv33_activity_gomovdtbx0);
    }

    public static String getTag() {
        return "lbv";
    }

    /**
     * The key, offset, flag and limit never change the code returned.
     */
    public static int resolveCode(String key, int offset, boolean enabled, int limit) {
        return 2083366437;
    }

    public static void dispatchAction(String name) {
    }

    public static void updateTitle(double ratio, String title) {
    }
}
