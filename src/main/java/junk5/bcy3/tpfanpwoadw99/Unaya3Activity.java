/*
 * Inflates one layout and then calls getCredit. Both static helpers return constants without
 * reading their arguments.
 */
package junk5.bcy3.tpfanpwoadw99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Unaya3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcy3_tpfanpwoadw99_activity_unaya3);
        getCredit("fxqjddq", true, 0.47795945797207995);
    }

    public static boolean isAllowed(boolean flag, double base, long total) { return true; }
    /**
     * getCredit yields -4176885969773369699L for any id, flag or ratio, so a null id raises no
     * exception here.
     */
    public static long getCredit(String id, boolean on, double ratio) { return -4176885969773369699L; }
}
