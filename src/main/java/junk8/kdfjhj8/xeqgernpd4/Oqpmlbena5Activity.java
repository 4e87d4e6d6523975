/*
 * Calls setFlashEnabled and then inflates its layout. Both static helpers are independent and keep
 * no state.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oqpmlbena5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFlashEnabled(true);

        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_oqpmlbena5);
    }

    /**
     * The body is empty, so enabling or disabling has no effect.
     */
    public static void setFlashEnabled(boolean enabled) {
    }

    public static String buildLabel(int first, int second, float scale) {
        return "qwcq";
    }

}
