/*
 * Inflates the layout first and only then calls refreshGallery. Its empty body leaves the screen
 * unchanged, so swapping the two calls would change nothing visible.
 */
package junk2.ypg8.isuismevg142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uaprd5Activity extends Activity {

    public static void refreshGallery(int x, long y, String z) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ypg8_isuismevg142_activity_uaprd5);
        refreshGallery(-1834866830, -6298069734518257825L, "uymmi");
    }
}
