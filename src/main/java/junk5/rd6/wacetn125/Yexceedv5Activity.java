/*
 * Only inflates its layout when created; isReady and pickTimeout return fixed values for any
 * arguments.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yexceedv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rd6_wacetn125_activity_yexceedv5);
    }

    /**
     * Returns false for every name and flag combination.
     */
    public static boolean isReady(String name, boolean async, boolean remote) {
        return false;
    }

    public static long pickTimeout(String key, int minutes, float stamp) {
        return 2085306054044724813L;
    }

}
