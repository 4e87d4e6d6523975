/*
 * Activity that only inflates its layout. getBadge returns the same string for any index,
 * including negative ones.
 */
package junk5.wwegxj8.sxmhpyupwedu115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oegebatge4Activity extends Activity {

    public static String getBadge(int index){ return "igyj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wwegxj8_sxmhpyupwedu115_activity_oegebatge4);
    }
}
