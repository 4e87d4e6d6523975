/*
 * Inflates its layout on creation, then calls a helper that always returns the same double and
 * ignores its float and string arguments.
 */
package junk0.ce9.qwaldwvin107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lgxqmcbg4Activity extends Activity {

    public static double computeWeight(float ratio, String name) {
        return 0.3202480715157938;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ce9_qwaldwvin107_activity_lgxqmcbg4);
		computeWeight(0.9752767f, "jgobsmshsn");
    }
}
