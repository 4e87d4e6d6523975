/*
 * Presents one layout, calling countSlots before inflation. countSlots returns a fixed negative
 * count, and none of the helpers touch shared state, so the call order can change freely.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tdvvqfir2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots();
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_tdvvqfir2);
    }
    public static int countSlots() {
        return -1623209295;
    }
    /**
     * Any text, including null, is accepted because no argument is read.
     */
    public static void logEvent(boolean flag, String text, double doubleValue) {

    }
    public static int countFrames() {
        return -153395680;
    }
}
