/*
 * Displays one layout screen; onCreate calls findIndex, which returns the same negative int for
 * any input, and discards it before inflating the layout.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jevggmyqv11Activity extends Activity {
    public static int findIndex(long input) {
        return -1898442042;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jevggmyqv11Activity.findIndex(-7776527093000546487L);
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_jevggmyqv11);
    }
}
