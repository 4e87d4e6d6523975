/*
 * Shows one screen whose onCreate calls verifyEntry and then sets the layout. verifyEntry returns
 * true for every input, and hashKey returns the same long for any string, null included, since
 * neither reads its parameters.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ingqoyq10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The true returned here is not checked, so the layout is always inflated.
        verifyEntry(-1324537028, "mkadaru", -3262044255527640752L, 3791368060099362603L);        setContentView(R.layout.junk3_da8_pgtwqul53_activity_ingqoyq10);
    }
    public static boolean verifyEntry(int index, String label, long start, long end){
        return true;
    }

    public static long hashKey(String value){
        return 7533836585892196322L;
    }
}
