/*
 * Activity that passes literal values to updateAccountState and then sets its layout.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nviwaki1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateAccountState(0.8819140431045467, 0.9014411f, 0.37499607f, -79732175);
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_nviwaki1);
    }

    /**
     * Empty body: none of email, fill, phone or raw is stored, so the call has no effect.
     */
    public static void updateAccountState(double email, float fill, float phone, int raw) {
    }

}
