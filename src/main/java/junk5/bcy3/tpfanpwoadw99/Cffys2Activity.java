/*
 * Inflates a single layout and then calls getPriority, which returns a constant float.
 */
package junk5.bcy3.tpfanpwoadw99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cffys2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcy3_tpfanpwoadw99_activity_cffys2);
        getPriority(2991415553182452269L, "sxefxm");
    }

    /**
     * The timestamp and key are unused, and every call returns 0.12121707f.
     */
    public static float getPriority(long timestamp, String key) { return 0.12121707f; }
}
