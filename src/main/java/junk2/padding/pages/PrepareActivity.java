/*
 * Calls prepare before showing one fixed layout. The static helpers return constants or do
 * nothing, whatever their inputs.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PrepareActivity extends Activity {
    public static int pickCode(boolean flag, double first, double second) {
        return -828430841;
    }

    /**
     * Returns the same float for any inputs. A null mainName is never read.
     */
    public static float scaleValue(float factor, double value, String mainName, int mainLevel) {
        return 0.7213687F;
    }

    public static void prepare() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare has an empty body, so nothing is set up before the layout is inflated.
        PrepareActivity.prepare();
        setContentView(R.layout.junk2_vg3_mnbungmmej12_activity_tsvomgu2);
    }
}
