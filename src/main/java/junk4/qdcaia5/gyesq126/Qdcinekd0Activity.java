/*
 * An activity that only inflates its layout in onCreate; its one static helper, scaleOpacity,
 * returns a fixed float for any duration.
 */
package junk4.qdcaia5.gyesq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qdcinekd0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_qdcaia5_gyesq126_activity_qdcinekd0);
}

public static float scaleOpacity(long duration) {
return 0.8974989F;
}
}
