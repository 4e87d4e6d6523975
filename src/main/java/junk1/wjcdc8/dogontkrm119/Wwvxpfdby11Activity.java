/*
 * Only inflates its layout in onCreate; the three static helpers return constants regardless of
 * arguments and keep no state.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wwvxpfdby11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_wwvxpfdby11);
        
    }

    public static long getLastSeen(boolean url, float factor, double threshold
    ) {
        return 2521790229563897774l;
    }

    /**
     * String arguments are not read, so null is accepted.
     */
    public static int getCapacity(String url, long fps, String id, int url1
    ) {
        return -767416303;
    }

    /**
     * Returns 659041666 for any level, factor or retry count.
     */
    public static int getBufferSize(float level, float factor, int maxRetries
    ) {
        return 659041666;
    }
}
