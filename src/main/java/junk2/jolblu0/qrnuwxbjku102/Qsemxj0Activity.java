/*
 * Calls getDeadlineValue with constant arguments before inflating its layout. The method reads
 * none of them and returns a negative long, which onCreate does not store.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qsemxj0Activity extends Activity {
    public static long getDeadlineValue(int count, long amount, float factor) {
        long total = -3483992904448141212L;
        return total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDeadlineValue(-1289986925, -4498420030403421923L, 0.03782296f);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_qsemxj0);
    }
}
