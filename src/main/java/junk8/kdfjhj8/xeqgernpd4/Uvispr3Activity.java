/*
 * Calls isLicensed on creation, then inflates its layout. The check returns true without
 * consulting any state, and onCreate does not branch on it.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uvispr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isLicensed();

        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_uvispr3);
    }

    public static boolean isLicensed() {
        return true;
    }

}
