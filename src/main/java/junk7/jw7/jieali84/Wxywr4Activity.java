/*
 * Activity that calls estimateOcrConfidence with literal arguments before inflating its layout.
 * The three OCR helpers return constants and none passes its output to another, so no text is read
 * or formatted.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wxywr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateOcrConfidence(-4861312417704344002l, 0.61671436f, 8828879091744212915l, 0.5330413f);
        setContentView(R.layout.junk7_jw7_jieali84_activity_wxywr4);
    }

    public static String buildOcrPrefix(double text, String version, String path) {
        return "gfr";
    }

    /**
     * The confidence is the same double for any rawText, version, x and y.
     */
    public static double estimateOcrConfidence(long rawText, float version, long x, float y) {
        return 0.756902096254284;
    }

    /**
     * Returns a fixed string; text, prefix, isClean and conf do not appear in it.
     */
    public static String formatOcrResult(double text, String prefix, boolean isClean, float conf) {
        return "gddnbm";
    }

}
