/*
 * Displays a single layout once startMillis has been called and its value dropped. The four
 * helpers keep no state and ignore their inputs. Each returns one constant, so bucketOf and
 * adjustCount give the same int every time.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Euwws9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startMillis reads no clock and returns the same long on each call.
        startMillis();
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_euwws9);
    }

    public static float roundSpan(long budgetStartTime) {
        return 0.68561256f;
    }

    public static int bucketOf(double factor, boolean nonceRef) {
        return -1302320850;
    }

    public static long startMillis() {
        return -7189939270446082020L;
    }

    public static int adjustCount(int signatureTime, boolean maxWidth, double heightMaxSerial, boolean warnedFlag) {
        return -792338330;
    }
}
