/*
 * An Activity whose onCreate calls the static getOpacity helper, ignores the fixed float it
 * returns, and then inflates its own layout resource.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gjytbh10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_gjytbh10);
    }

    public static float getOpacity() {
        return 0.91060495F;
    }
}
