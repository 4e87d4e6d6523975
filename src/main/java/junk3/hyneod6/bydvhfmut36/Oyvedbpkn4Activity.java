/*
 * Inflates one layout in onCreate and does no other work. makeKey returns the same short string
 * whatever its three arguments are.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oyvedbpkn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_oyvedbpkn4);
    }

    public static String makeKey(int liveSwitchFlag, double x, int chartNonce) {
        return "odw";
    }
}
