/*
 * Calls parseRate on a literal string, discards the float, then inflates the layout.
 * defaultPriority returns a fixed int.
 */
package junk1.rnrxct6.yhuwpeyfgabx114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ssymjn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parsing takes place: parseRate returns the same float for any name, null included.
        parseRate("citvut");
        setContentView(R.layout.junk1_rnrxct6_yhuwpeyfgabx114_activity_ssymjn3);
    }
    public static float parseRate(String name) {
        return 0.89888465F;
    }
    public static int defaultPriority() {
        return 344004384;
    }
}
