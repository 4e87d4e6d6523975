/*
 * Calls getStamp and then shows a fixed layout. The two static helpers each return a literal.
 */
package junk5.bcy3.tpfanpwoadw99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oscoojhj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.7177923614205266);
        setContentView(R.layout.junk5_bcy3_tpfanpwoadw99_activity_oscoojhj7);
    }

    /**
     * ratio is not read, and getStamp always returns -2428261343999539715L.
     */
    public static long getStamp(double ratio) { return -2428261343999539715L; }
    public static boolean isPending(int offset, boolean flag) { return true; }
}
