/*
 * Inflates the screen's layout in onCreate and only afterwards calls deriveValue. deriveValue
 * ignores both arguments and returns a constant long, which the caller drops.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nncpsk8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_da8_pgtwqul53_activity_nncpsk8);        deriveValue(0.42545184950576187d, -2707782972294712611L);
    }
    public static long deriveValue(double left, long seed){
        return 4253076811862496968L;
    }
}
