/*
 * Calls calcRatio with fixed arguments before the layout is set and discards the result; calcRatio
 * and formatLabel return constants regardless of input.
 */
package junk4.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(543523504, "pvjsn", 1155832551);
        setContentView(R.layout.junk4_hl9_cyupfstqv33_activity_ekkrjtsyv4);
    }

    public static double calcRatio(int offset, String name, int limit) {
        return 0.05754427826336117;
    }

    /**
     * Gives the same label for every ratio, NaN included.
     */
    public static String formatLabel(double ratio) {
        return "vlljind";
    }
}
