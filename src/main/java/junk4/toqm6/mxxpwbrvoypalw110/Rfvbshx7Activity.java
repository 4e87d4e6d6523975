/*
 * Screen that calls deriveId with a fixed string, flag and long, then inflates its layout;
 * deriveId has an empty body.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rfvbshx7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveId("ffx", true, 2673160341868801800L);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_rfvbshx7);
    }

    /**
     * Reports no match for any index and string, null included.
     */
    public static boolean matchesLabel(int i, String s) {
        return false;
    }

    public static void deriveId(String s, boolean b, long l) {
    }
    
}
