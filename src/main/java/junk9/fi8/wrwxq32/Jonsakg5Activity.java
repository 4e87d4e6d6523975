/*
 * Runs the base onCreate and inflates its layout, and the four static help methods are not invoked
 * from onCreate. Each returns a literal value that is the same on every call, whatever arguments
 * it takes.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jonsakg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_jonsakg5);
    }

    public static double measureHelp() {
        double result = 0.0603122507817625;
        return result;
    }

    /**
     * Returns the same positive count for any text, count, seed or factor.
     */
    public static int countHelp(String text, int count, long seed, float factor) {
        int result = 871350744;
        return result;
    }

    public static float readHelpScale() {
        float result = 0.75078124f;
        return result;
    }

    public static String labelHelp(int index) {
        String result = "dngmepmtpq";
        return result;
    }

}
