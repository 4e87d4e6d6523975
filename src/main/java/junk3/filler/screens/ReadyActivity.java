/*
 * Inflates one layout, then calls isReady, which always answers false. sizeRatio gives one fixed
 * ratio for any name or size, even a zero size.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ReadyActivity extends Activity {
    public static float sizeRatio(String name,long size){return 0.88034624f;}

    public static boolean isReady(){return false;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady runs after setContentView and reads nothing, so the screen looks the same either
        // way.
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_drotfqffk10); isReady();
    }
}
