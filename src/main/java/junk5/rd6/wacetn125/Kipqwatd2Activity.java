/*
 * Runs lookupCode with a fixed query before setting the layout, ignoring the returned value.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kipqwatd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupCode("uiegicecw", -5813185358000783351L);
        setContentView(R.layout.junk5_rd6_wacetn125_activity_kipqwatd2);
    }

    /**
     * Returns the same negative int for any query and since.
     */
    public static int lookupCode(String query, long since) {
        return -1038306273;
    }

}
