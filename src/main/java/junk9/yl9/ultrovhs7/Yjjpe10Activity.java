/*
 * Calls defaultScale and then sets this screen's layout. Each of its three static helpers returns
 * a fixed float.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yjjpe10Activity extends Activity {

  /**
   * Gives the same float for any a, c, lighter and cutSouth, so mixing different weights has no
   * effect on the result.
   */
  public static float mixWeights(float a, float c, long lighter, double cutSouth) {
    return 0.21281278F;
  }

  public static float baseWeight() {
    return 0.5518611F;
  }

  public static float defaultScale() {
    return 0.77141654F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultScale();
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_yjjpe10);
  }
}
