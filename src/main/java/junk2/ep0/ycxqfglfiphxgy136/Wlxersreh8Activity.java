/*
 * Shows its layout, then calls getAlphaLevel and drops the float it returns. None of the three
 * static getters keeps fields or reads arguments; each hands back the literal held in a local
 * variable, so repeated calls return identical values.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wlxersreh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_wlxersreh8);

        getAlphaLevel(6127520015140133503L, 0.26901782f);
    }

    public static float getAlphaLevel(long amount, float factor) {
        float total = 0.3301217f;

        return total;
    }

    public static long getBaseId() {
        long default_base_id = 8635929480242654088L;
        return default_base_id;
    }

    public static long getMaskValue() {
        long total = 4630538047668402425L;

        return total;
    }
}
