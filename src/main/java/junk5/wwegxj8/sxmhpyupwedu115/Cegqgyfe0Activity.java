/*
 * Activity that inflates its layout and then reads a constant priority. All five static helpers
 * return fixed values, and buildKey ignores both its seed string and its factor, so a null seed
 * does not throw.
 */
package junk5.wwegxj8.sxmhpyupwedu115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cegqgyfe0Activity extends Activity {

    public static String buildKey(String seed, long factor){ return "yggvju"; }
    public static int getPriority(){ return 1066372558; }
    public static String getRegion(){ return "uputsj"; }
    public static String getName(){ return "suujlbugjn"; }
    public static long computeToken(boolean flag){ return -8581226393342104269L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wwegxj8_sxmhpyupwedu115_activity_cegqgyfe0);

        getPriority();
    }
}
