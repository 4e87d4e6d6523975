/*
 * Displays one layout when created; its five static helpers return constants, with isExpired false
 * for every mode and the text helpers returning fixed strings, so they share no state.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wtcmglrfo3Activity extends Activity {

    public static java.lang.String labelFor(boolean count) {
        return "ewihegrl";
    }

    /**
     * The long argument is never read, so a large mode such as the one passed in onCreate still
     * gives false.
     */
    public static boolean isExpired(long mode) {
        return false;
    }

    public static java.lang.String buildMessage(java.lang.String slug, float rate, float value, double base) {
        return "bdwsmo";
    }

    public static java.lang.String getDefaultName() {
        return "gcycmdmkvk";
    }

    public static double computeRatio(long magnitude) {
        return 0.1874023197826068;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(256713122035380327L);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_wtcmglrfo3);
    }
}
