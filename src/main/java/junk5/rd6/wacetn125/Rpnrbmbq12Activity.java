/*
 * Sets the layout, then calls tagFor and discards the string; all three static helpers return
 * constants regardless of input.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rpnrbmbq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rd6_wacetn125_activity_rpnrbmbq12);
        tagFor("ojt", 0.9448051746913921);
    }

    public static long stampFor(int version, String platform) {
        return 3499231933796923593L;
    }

    public static String tagFor(String user, double score) {
        return "yhi";
    }

    /**
     * Returns false for every token, so nothing is treated as expired.
     */
    public static boolean isExpired(long token) {
        return false;
    }

}
