/*
 * Builds one screen from its layout. combineTag runs first but yields the same string for any
 * floats and flag, so removing or moving that call would not alter what is displayed.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ptssnts6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineTag(0.99213904F, 0.9694374F, true);
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_ptssnts6);
    }
    public static String combineTag(float floatValue, float floatValue2, boolean flag) {
        return "coh";
    }
}
