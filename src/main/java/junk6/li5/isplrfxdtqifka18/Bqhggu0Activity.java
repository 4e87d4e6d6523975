/*
 * Shows one screen from its layout; onCreate makes no other call, and computeDouble simply returns
 * one fixed double for any texts and number.
 */
package junk6.li5.isplrfxdtqifka18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bqhggu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_li5_isplrfxdtqifka18_activity_bqhggu0);
    }

    public static double computeDouble(String text, long number, String otherText) {
        return 0.6016994130237947;
    }
}
