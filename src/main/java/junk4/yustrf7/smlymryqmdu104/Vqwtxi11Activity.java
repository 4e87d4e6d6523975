/*
 * Calls countErrors and then inflates a fixed layout. Its three static helpers each return a
 * literal string, boolean or int.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vqwtxi11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countErrors(0.07098591f, 0.9497065f, 591146778, "cbtlj");
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_vqwtxi11);
    }

    public static String getHint() { return "ihwhafhkn"; }
    public static boolean isMatch(boolean flag, double factor, boolean include, float base) { return true; }
    /**
     * countErrors does no counting of its inputs and returns -1543019204 for any base, extra,
     * limit and tag, including a null tag.
     */
    public static int countErrors(float base, float extra, int limit, String tag) { return -1543019204; }
}
