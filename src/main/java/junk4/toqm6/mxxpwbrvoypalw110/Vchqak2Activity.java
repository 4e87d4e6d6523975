/*
 * Screen that inflates its layout and then calls weighByIndex; each of its three static helpers
 * returns a fixed literal.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vchqak2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_vchqak2);
        weighByIndex(656470197);
    }
    
    public static float weighByIndex(int bias) {
        return 0.33432877f;
    }
    
    /**
     * Any variance, zero or negative, gives the same double.
     */
    public static double convertScale(long variance) {
        return 0.09520097942689454d;
    }
    
    /**
     * The shift is not read, so every int yields the same string.
     */
    public static String labelIndex(int shift) {
        return "tlsxomxg";
    }
    
}
