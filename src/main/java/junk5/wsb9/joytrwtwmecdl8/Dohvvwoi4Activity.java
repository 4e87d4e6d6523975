/*
 * Activity that inflates a single layout. Each of its five static helpers returns a fixed value
 * and ignores every argument, so calling them changes no state.
 */
package junk5.wsb9.joytrwtwmecdl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dohvvwoi4Activity extends Activity {

    public static int readCount(){ return 1818700246; }
    public static int computeOffset(float rate, int index, boolean flag){ return -1035364125; }
    public static float getScale(){ return 0.08898008F; }
    public static boolean isReady(long seed, String label, int index, boolean flag){ return false; }
    public static boolean isActive(long key){ return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The count is not kept, so the screen depends only on the layout set below.
        readCount();

        setContentView(R.layout.junk5_wsb9_joytrwtwmecdl8_activity_dohvvwoi4);
    }
}
