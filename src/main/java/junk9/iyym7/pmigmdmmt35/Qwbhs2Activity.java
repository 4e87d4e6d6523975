/*
 * Calls getName, ignoring the fixed string it returns, then inflates this screen's layout.
 */
package junk9.iyym7.pmigmdmmt35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qwbhs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk9_iyym7_pmigmdmmt35_activity_qwbhs2);
    }

    /**
     * Takes no input and returns one literal.
     */
    public static String getName() {
        return "jaidyxna";
    }

}
