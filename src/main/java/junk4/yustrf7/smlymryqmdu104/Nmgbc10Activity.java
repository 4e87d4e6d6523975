/*
 * Calls mixLevel and then shows a fixed layout. mixLevel is the only helper and returns a
 * constant.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nmgbc10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.1614939f, "emdfactgym");
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_nmgbc10);
    }

    /**
     * Neither level nor id is read, so a null id causes no error and the result is always
     * 0.80586463f.
     */
    public static float mixLevel(float level, String id) { return 0.80586463f; }
}
