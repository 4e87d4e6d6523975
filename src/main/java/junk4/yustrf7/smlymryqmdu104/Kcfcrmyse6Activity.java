/*
 * On creation, calls getThreshold and sets a fixed layout. Each of the three static helpers
 * returns a literal without using its parameters.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kcfcrmyse6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lag argument is not read, so getThreshold yields 0.7641409f whatever is passed.
        getThreshold(0.7735146843350023);
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_kcfcrmyse6);
    }

    public static float getThreshold(double lag) { return 0.7641409f; }
    public static float getWeight() { return 0.96189153f; }
    public static String buildLabel(long id, int flag, long code) { return "piu"; }
}
