/*
 * Shows one layout after onCreate calls shiftStamp and drops its long result.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lupjlvpol8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shiftStamp ignores rate, delimiter and the int, so every call gives the same negative
        // long whatever values are passed.
        shiftStamp(0.64230585f, 8039634153108163502L, 2132362953);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_lupjlvpol8);
    }

    public static long shiftStamp(float rate, long delimiter, int snapToLastRaw) {
        return -9101320530449603434L;
    }
}
