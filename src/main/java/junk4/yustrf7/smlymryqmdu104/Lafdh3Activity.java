/*
 * Inflates one layout and afterwards calls getBias. Each of the class's three static methods
 * returns a hard-coded double or string.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lafdh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_lafdh3);
        // getBias returns 0.8723776585699685 on every call and touches no fields.
        getBias();
    }

    public static double getBias() { return 0.8723776585699685; }
    public static double adjustDelay(double base) { return 0.45298011244651903; }
    public static String getTitleText() { return "vtq"; }
}
