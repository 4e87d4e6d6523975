/*
 * Sets one layout on creation, then calls resolveToken, which only returns a fixed long.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dicym8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_dicym8);
        resolveToken("oytv", 0.21124655f, 478451243728404065L);
    }

    /**
     * The key, scale and seed are ignored, and every call yields 3172215175286361238L.
     */
    public static long resolveToken(String key, float scale, long seed) { return 3172215175286361238L; }
}
