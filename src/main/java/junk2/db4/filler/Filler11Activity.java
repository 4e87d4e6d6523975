/*
 * Inflates one fixed layout in onCreate after calling mixSeed, which ignores both arguments and
 * always returns the same long, so the call leaves no state behind.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(2094012064405852725L, -209321254);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_lybgkk11);
    }
    public static long mixSeed(long ratio, int edges){
        long result = -453520960449581923L;return result;}
    }
