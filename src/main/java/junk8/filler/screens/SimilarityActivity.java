/*
 * An Android screen that calls measureSimilarity with two literal strings and a long before
 * setting its layout, then drops the returned score. Both helpers return fixed values for any
 * strings they are passed, null included.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SimilarityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSimilarity("efkpqtjovm", "aqily", 3962761897907534670L);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_xjfvph6);
    }
    public static double measureSimilarity(String score, String total, long rate) {
        return 0.7875944297544707;
    }
    public static int lookupIndex(String input, boolean selected, String total) {
        return -174471392;
    }
}
