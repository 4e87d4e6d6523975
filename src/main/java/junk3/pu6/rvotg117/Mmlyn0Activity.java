/*
 * Activity that sets a fixed layout. Before that, onCreate calls the validity check, which returns
 * true for every input, and the cache-key helper always yields the same long constant.
 */
package junk3.pu6.rvotg117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mmlyn0Activity extends Activity {
    public static boolean isValid(int start, float ratio, float alpha) {
        return true;
    }

    public static long getCacheKey() {
        return -451678510468256778L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-321744432, 0.91504186f, 0.057759047f);
        setContentView(R.layout.junk3_pu6_rvotg117_activity_mmlyn0);
    }
}
