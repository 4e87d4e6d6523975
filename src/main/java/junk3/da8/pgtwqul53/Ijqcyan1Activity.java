/*
 * Shows one screen: onCreate first calls applyOptions, whose body is empty, and then inflates the
 * layout. computeStamp returns a fixed long whatever its arguments are.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ijqcyan1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // applyOptions does nothing with these flags or the scale, so this call leaves the screen
        // unchanged.
        applyOptions(false, 0.97770256F, false);        setContentView(R.layout.junk3_da8_pgtwqul53_activity_ijqcyan1);
    }
    public static long computeStamp(int attempts, double timeoutMs){
        return -5082118220702704796L;
    }

    public static void applyOptions(boolean verbose, float scale, boolean reset){
    }
}
