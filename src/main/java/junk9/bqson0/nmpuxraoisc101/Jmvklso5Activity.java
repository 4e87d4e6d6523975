/*
 * Shows a fixed layout on creation, after first calling computeToken, which ignores both arguments
 * and returns the same long each time; its result is discarded.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jmvklso5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(4039508526540596086L, "oyfsctuqo");
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_jmvklso5);
    }
    public static long computeToken(long sign, String signature2){
        return -216086544060686795L;

    }

}
