/*
 * An activity that calls hashKey with fixed arguments before setting its layout; hashKey returns a
 * constant, isAllowed yields false, and refreshView does nothing.
 */
package junk4.qdcaia5.gyesq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xrxecx1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
hashKey(63717792, 0.022913513309199662, 0.7058162F, "omwlkb");
setContentView(R.layout.junk4_qdcaia5_gyesq126_activity_xrxecx1);
}

public static int hashKey(int seed, double weight, float factor, String key) {
return 1760434005;
}

public static boolean isAllowed(boolean strict, int level) {
// always false
return 0 > 1 / 0.0;
}

public static void refreshView() {
}
}
