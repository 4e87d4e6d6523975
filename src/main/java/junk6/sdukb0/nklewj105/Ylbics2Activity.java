/*
 * Android screen that queries isActive, ignores the answer, and then sets its layout.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ylbics2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_ylbics2);
    }

    /**
     * Fixed false, so the call in onCreate cannot change what happens next.
     */
    public static boolean isActive() {
        return false;
    }
}
