/*
 * Calls blendLevel on creation before inflating a fixed layout; every helper returns a constant,
 * so clamp and the start and end values never shape the output.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlendLevelActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Passing end smaller than start is accepted; the result is 0.7602656F either way.
        float levelResult = blendLevel(5836169464842827015L, -2667752846571822952L, false);

        setContentView(R.layout.junk7_tlrip6_gwcjqfard85_activity_cuxiw1);
    }

    public static float blendLevel(long start, long end, boolean clamp) {
        return 0.7602656F;
    }

    public static int selectBucket(int artist, boolean path, int size) {
        return 1671585768;
    }

    public static double sampleDelta(boolean absolute, float delta) {
        return 0.9676591137370921D;
    }
}
