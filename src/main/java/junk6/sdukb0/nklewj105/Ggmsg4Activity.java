/*
 * Android screen whose onCreate calls nameForCode, ignores the returned text, then sets its
 * layout; both helpers return fixed values.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ggmsg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForCode(-168328708);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_ggmsg4);
    }

    /**
     * Returns the same string for any code, including a negative one like the code onCreate
     * passes.
     */
    public static String nameForCode(int code) {
        return "nbxnr";
    }

    public static boolean isReady() {
        return false;
    }
}
