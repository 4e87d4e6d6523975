/*
 * Inflates a single layout after onCreate calls blendRatio and throws its double away. The five
 * static helpers share no fields and do not call each other. Each returns one constant, so
 * findIndex, scaleAmount and joinParts give identical results for any arguments, including null
 * strings, which are never dereferenced.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bdlrx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendRatio ignores both boolean flags and the long, so this call has no effect on the
        // layout set next.
        blendRatio(0.7679929f, 1036199106362569787L, false, false);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_bdlrx4);
    }

    public static double unitRate() {
        return 0.367791438135868d;
    }

    public static int findIndex(float a11y, String renderTimestamp, int t, String selector) {
        return -1427669402;
    }

    public static double scaleAmount(int formattedSizeValue, String execution, double x, long h) {
        return 0.7947213418482287d;
    }

    public static double blendRatio(float headerSize, long repeatInterval, boolean processName, boolean willSignature) {
        return 0.4923836020548191d;
    }

    public static String joinParts(String signature, int index, String repeatInterval) {
        return "ektc";
    }
}
