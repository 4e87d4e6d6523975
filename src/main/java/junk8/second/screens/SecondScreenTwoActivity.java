/*
 * Creates a screen that calls an empty static logging helper with literal values and then inflates
 * one fixed layout. The other helpers return constants whatever they are given.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SecondScreenTwoActivity extends Activity {
    public static boolean isValidRange(long code, float range, int userId, double factor) {
        return true;
    }
    public static float getBetaValue(double threshold, boolean isActive, float range) {
        return 0.6809769F;
    }
    /**
     * True for any three labels, even null ones, since none is compared.
     */
    public static boolean isMatchingInput(String label1, String label2, String label3, double threshold) {
        return true;
    }
    /**
     * Empty body: nothing is written anywhere, for any arguments.
     */
    public static void logMessage(boolean isEnabled, int userId, String label1, String label2) {
    }
    public static long getGammaValue(long seed) {
        return 8429287364575822471L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecondScreenTwoActivity.logMessage(false, 1402566064, "rnhccrned", "ngi");

        setContentView(R.layout.junk8_fomfot0_hcevgoergsame49_activity_ebaqrc3);
    }
}
