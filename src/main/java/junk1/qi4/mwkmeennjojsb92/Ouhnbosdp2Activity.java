/*
 * Sets up one screen. onCreate first calls recordEvent, whose body is empty, then inflates the
 * layout. formatLabel returns the same string whatever its arguments.
 */
package junk1.qi4.mwkmeennjojsb92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ouhnbosdp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(0.14509755F, true, "mcgunhw", 0.8187898520908653);
        setContentView(R.layout.junk1_qi4_mwkmeennjojsb92_activity_ouhnbosdp2);
    }
    public static String formatLabel(int limit, boolean flag, int mode, boolean flagB) {
        return "ytrowljbd";
    }
    /**
     * Nothing is recorded; all four arguments are ignored.
     */
    public static void recordEvent(float alpha, boolean flag, String mode, double beta) {
}
}
