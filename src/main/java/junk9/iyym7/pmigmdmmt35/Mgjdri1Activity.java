/*
 * Inflates one layout after calling getLabel, whose fixed string result is discarded.
 */
package junk9.iyym7.pmigmdmmt35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mgjdri1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(
        0.47344422f,
        0.7762347523640305);
        setContentView(R.layout.junk9_iyym7_pmigmdmmt35_activity_mgjdri1);
    }

    /**
     * Returns the same literal for any input; neither parameter is read.
     */
    public static String getLabel(
        float floatValue,
        double doubleValue
    ) {
        return "jsacn";
    }

}
