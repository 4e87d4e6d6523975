/*
 * On creation, calls uploadRetryScale and drops its result, then inflates this activity's layout.
 * uploadRetryScale returns 0.7195993f for any arguments.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Anxjsxtt7Activity extends Activity {

    public static float uploadRetryScale(long x, boolean y, long z, float w) {
        return 0.7195993f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadRetryScale(-2033620170869034244L, false, -6889679504897866673L, 0.74831456f);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_anxjsxtt7);
    }
}
