/*
 * Inflates its layout after calling shareProgressRatio during creation. All three share helpers
 * return fixed values regardless of input, so shareRecipientCount is -26835989 for any x and y.
 */
package junk2.ypg8.isuismevg142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tjhwr6Activity extends Activity {

    public static int shareRecipientCount(long x, int y) {
        return -26835989;
    }

    public static float shareProgressRatio(long x) {
        return 0.9388421f;
    }

    public static String shareMessageText(int x, double y) {
        return "xpitblj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareProgressRatio(7486746791163626865L);
        setContentView(R.layout.junk2_ypg8_isuismevg142_activity_tjhwr6);
    }
}
