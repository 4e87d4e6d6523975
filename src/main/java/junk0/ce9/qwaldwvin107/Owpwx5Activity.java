/*
 * Displays one layout on creation. readCount and buildTitle each return a constant, and only
 * buildTitle is called, after the layout is set.
 */
package junk0.ce9.qwaldwvin107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Owpwx5Activity extends Activity {

    public static int readCount() {
        return 1926098770;
    }

    public static String buildTitle(double value, int count, double value2) {
        return "tvxpwslkr";
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ce9_qwaldwvin107_activity_owpwx5);
		// Its result is not kept.
		buildTitle(0.500563156172496, -1038270129, 0.9414741820515389);
    }
}
