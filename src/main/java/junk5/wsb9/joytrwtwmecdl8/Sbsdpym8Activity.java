/*
 * Activity that computes a constant factor and then inflates its layout, with the seed ignored.
 * refreshPanel has an empty body, and the other helpers also return fixed values.
 */
package junk5.wsb9.joytrwtwmecdl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sbsdpym8Activity extends Activity {

    public static void refreshPanel(){ }
    public static double computeFactor(long seed){ return 0.8863084300845079; }
    public static float getMargin(){ return 0.8562502F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFactor(-5118274448816848625L);

        setContentView(R.layout.junk5_wsb9_joytrwtwmecdl8_activity_sbsdpym8);
    }
}
