/*
 * Calls printLabel with false, drops its string and then inflates the layout. The three static
 * print helpers return constants fixed in their bodies rather than values computed from text,
 * value or flag.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Suvnx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printLabel(false);

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_suvnx10);
    }

    public static int printCopies(String text, double value) {
        int result = -2102440884;
        return result;
    }

    public static int printMargin(String text, double value, boolean flag) {
        int result = -1290093122;
        return result;
    }

    /**
     * Returns the same label whether flag is true or false.
     */
    public static String printLabel(boolean flag) {
        String result = "fjuwbklu";
        return result;
    }

}
