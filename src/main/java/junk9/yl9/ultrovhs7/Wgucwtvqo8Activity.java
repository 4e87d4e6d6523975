/*
 * Calls hashSlot with literal values before setting this screen's layout. pulse has an empty body.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wgucwtvqo8Activity extends Activity {

  public static void pulse(float level) {
  }

  /**
   * Returns the same negative long for any x, y and color, so distinct inputs share one slot.
   */
  public static long hashSlot(int x, String y, long color) {
    return -8934475784489450834L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashSlot(-1130624797,"gcayeo",-5370995948729782488L);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_wgucwtvqo8);
  }
}
