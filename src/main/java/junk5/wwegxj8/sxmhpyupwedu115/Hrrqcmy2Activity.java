/*
 * Activity that inflates one layout. Both boolean helpers always return true, so the isAllowed
 * call in onCreate gives the same answer whatever its rate, label, key or seed.
 */
package junk5.wwegxj8.sxmhpyupwedu115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hrrqcmy2Activity extends Activity {

    public static boolean isEnabled(long seed){ return true; }
    public static boolean isAllowed(double rate, String label, long key, String seed){ return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(0.028972368778568347, "gjkxop", -2320041357912149218L, "pemxsaw");

        setContentView(R.layout.junk5_wwegxj8_sxmhpyupwedu115_activity_hrrqcmy2);
    }
}
