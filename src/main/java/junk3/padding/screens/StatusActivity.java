/*
 * Inflates one layout after calling refreshStatus. Its empty body changes nothing, so isStatusOpen
 * keeps answering true.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class StatusActivity extends Activity {
    public static boolean isStatusOpen(){return true;}

    public static void refreshStatus(){ }
    @Override
    public void onCreate(Bundle savedInstanceState) { refreshStatus();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_feeck3_crfmfxhjheyr109_activity_yfyuogjxh1);
    }
}
