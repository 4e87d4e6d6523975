/*
 * An activity that calls getRetryLimit before inflating its layout and ignores the returned
 * number; each static helper returns a fixed literal without reading its parameters.
 */
package junk4.qdcaia5.gyesq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Budlfa4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getRetryLimit();
setContentView(R.layout.junk4_qdcaia5_gyesq126_activity_budlfa4);
}

public static double measureDistance(int index, float factor, String from, String to) {
return 0.8259875466300176;
}

public static double scaleFactor(int level) {
return 0.7854511111715001;
}

public static String buildLabel(String text, long id) {
return "aqtd";
}

/**
 * Returns the same int on every call, so no caller gets a computed limit.
 */
public static int getRetryLimit() {
return 46343372;
}

public static float adjustRatio(float ratio, boolean clamp, boolean invert) {
return 0.51803976F;
}
}
