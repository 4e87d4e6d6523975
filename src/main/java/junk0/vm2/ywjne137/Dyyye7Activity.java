/*
 * Displays its layout once applyOffsets has run. applyOffsets and pulseAlarm read no arguments and
 * change no state, while countRounds and buildNote return fixed values, so nothing here affects
 * the screen.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dyyye7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.15764946F, 0.3532036F, 0.1257233F);
        setContentView(R.layout.junk0_vm2_ywjne137_activity_dyyye7);
    }
    public static int countRounds() {
        return 1433553924;
    }
    /**
     * Text may be null since it is never read, and the string is the same every time.
     */
    public static String buildNote(int number, String text, boolean flag, double doubleValue) {
        return "becoskvdtd";
    }
    public static void applyOffsets(float floatValue, float floatValue2, float floatValue3) {

    }
    public static void pulseAlarm(double doubleValue) {

    }
}
