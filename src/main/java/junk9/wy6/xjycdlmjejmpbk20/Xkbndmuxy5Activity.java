/*
 * Calls pickIndex with literal arguments and then sets this screen's layout. Each static helper
 * returns a fixed number.
 */
package junk9.wy6.xjycdlmjejmpbk20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xkbndmuxy5Activity extends Activity {

  /**
   * Gives the same positive int no matter which flag, label or minWeight is passed.
   */
  public static int pickIndex(boolean includeDefault, String label, double minWeight) {
    return 1484335043;
  }

  public static float weight(String currentTopActivity, String previousTopActivity) {
    return 0.6419207F;
  }

  /**
   * Returns one float whatever miliSecond is, zero or negative included.
   */
  public static float toScale(double miliSecond) {
    return 0.75321215F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickIndex(true,"ksswae",0.9163225840483729);
    setContentView(R.layout.junk9_wy6_xjycdlmjejmpbk20_activity_xkbndmuxy5);
  }
}
