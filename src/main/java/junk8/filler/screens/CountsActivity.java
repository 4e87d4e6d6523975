/*
 * An Android screen that calls mergeCounts before setting its layout and drops the result. Every
 * static helper returns a fixed literal whatever it is given, so none depends on call order or
 * shared state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class CountsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call comes before setContentView, which is fine because it touches no views and
        // needs no layout.
        mergeCounts(2835066822699818708L, -8173065618846684007L, 0.26894194F, 782902722);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_qpkkln9);
    }
    public static int findSlot(String index, boolean favorite) {
        return 1166813118;
    }
    public static int mergeCounts(long favorite, long user, float id, int item) {
        return -1802388411;
    }
    public static boolean isCompatible(float category, String favorite, String target) {
        return false;
    }
    public static double blendRatio(float counter, boolean offset, float level) {
        return 0.11385160579956355;
    }
}
