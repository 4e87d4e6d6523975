/*
 * An Activity that sets its layout and then calls getTimeout, discarding the result. Every static
 * helper here returns a fixed value and ignores its arguments.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jbudepwa8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_jbudepwa8);
        getTimeout(6513366230010457293L, 0.2762344F);
    }

    public static boolean isValid(String name, boolean enabled, long id) {
        return true;
    }

    public static boolean isReady(int code, boolean enabled, long start, long end) {
        return false;
    }

    /**
     * Returns the same long for any value and ratio, so the call in onCreate changes nothing.
     */
    public static long getTimeout(long value, float ratio) {
        return 4315756435381944444L;
    }

    public static String getLabel(boolean enabled, long id, float ratio) {
        return "xwtifk";
    }

    public static int getLimit() {
        return 261710919;
    }
}
