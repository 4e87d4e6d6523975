/*
 * An activity that calls countMatches with fixed text, pattern and score bounds before inflating
 * its layout, discarding the result.
 */
package junk4.qdcaia5.gyesq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uigecfawo2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
countMatches("nlpjhtv", "sqwuwrddd", 0.7365519792905144, 0.5824510171355188);
setContentView(R.layout.junk4_qdcaia5_gyesq126_activity_uigecfawo2);
}

/**
 * The same count comes back whatever the text or pattern, and the score bounds are never compared.
 */
public static int countMatches(String text, String pattern, double minScore, double maxScore) {
return 52617780;
}
}
