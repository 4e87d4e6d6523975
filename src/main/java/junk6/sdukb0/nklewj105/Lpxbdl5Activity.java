/*
 * Android screen that calls fractionOf before inflating its layout and discards the result; both
 * helpers return literals.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lpxbdl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fractionOf("nosqetgoc", -1715742610);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_lpxbdl5);
    }

    /**
     * A negative len, like the one onCreate passes, gets the same fraction as any other value.
     */
    public static float fractionOf(String src, int len) {
        return 0.8701832f;
    }

    public static String tagFor(float factor) {
        return "ptkleau";
    }
}
