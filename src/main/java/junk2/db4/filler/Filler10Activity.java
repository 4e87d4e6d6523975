/*
 * Calls the empty static refresh in onCreate, then inflates one fixed layout; refresh has no body,
 * so nothing else happens.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_kgsbe10);
    }
    public static void refresh(){
        }
    }
