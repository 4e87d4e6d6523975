/*
 * Activity that calls computeShareCode before setting its layout and discards the code.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xlotfvc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShareCode(-6163373076874148301l, -2087963609099001057l, -1235188472);
        setContentView(R.layout.junk7_jw7_jieali84_activity_xlotfvc3);
    }

    /**
     * Returns a fixed negative int whatever threshold, sign and expire hold, so no expiry or
     * signing is computed.
     */
    public static int computeShareCode(long threshold, long sign, int expire) {
        return -2061945282;
    }

}
