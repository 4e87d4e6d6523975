/*
 * Shows one screen from its layout; onCreate first calls computeInt with fixed float and double
 * values, which returns one constant int without reading them.
 */
package junk6.li5.isplrfxdtqifka18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qpruvbsn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeInt(0.49309206f, 0.06477296580604108);

        setContentView(R.layout.junk6_li5_isplrfxdtqifka18_activity_qpruvbsn3);
    }

    public static int computeInt(float amount, double value) {
        return 493090394;
    }
}
