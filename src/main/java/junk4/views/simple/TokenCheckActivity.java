/*
 * Calls verifyToken with a fixed name, time, badge and base value before setting its layout,
 * discarding the result.
 */
package junk4.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TokenCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken("gnwjpx", 3881364937006874893L, 171424701, 44886751704860243L);
        setContentView(R.layout.junk4_hl9_cyupfstqv33_activity_tpwov5);
    }

    /**
     * Accepts every input, including a null name.
     */
    public static boolean verifyToken(String name, long createdAt, int badge, long baseValue) {
        return true;
    }

    /**
     * Likewise true for any seed, ratio or badge.
     */
    public static boolean isReady(int seed, double ratio, int badge) {
        return true;
    }
}
