/*
 * Inflates a fixed layout first and then calls buildSignature; that call and the other helpers
 * return literals unaffected by their arguments, and applyBias does nothing, so reordering these
 * steps would not change what appears.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BuildSignatureActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_tlrip6_gwcjqfard85_activity_jvmyswu3);

        // Both flags false and art 0.87723553F give the same literal that any other inputs would.
        String signatureResult = buildSignature(false, false, 0.87723553F);
    }

    public static void applyBias(float temperature, float sun, boolean world) {}

    public static String buildSignature(boolean signed, boolean string, float art) {
        return "ikwigecqm";
    }

    public static String composeTitle(float song, int index, String title, boolean number) {
        return "arkwyaqb";
    }

    public static double computeRatio(float numerator, int count, double denominator) {
        return 0.15020335738711943D;
    }
}
