/*
 * Sets this screen's layout in onCreate and calls none of its four static helpers there. Three of
 * them return constants and reset does nothing.
 */
package junk9.wy6.xjycdlmjejmpbk20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uaxvcbme4Activity extends Activity {

  /**
   * Returns the same negative value whatever enable, allowedSecond or allowedMillis are.
   */
  public static long timeoutMillis(boolean enable, double allowedSecond, boolean allowedMillis) {
    return -6106682702747773767L;
  }

  public static double averageScore(float allScore, double minScore, double maxScore) {
    return 0.7395068605741358;
  }

  public static int countItems(int sliceHorizontal, float moveMouseUpPixel, double moveMouseUpSecond, double moveMouseRightSecond) {
    return 222095914;
  }

  /**
   * The body is empty, so calling it changes no state.
   */
  public static void reset() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_wy6_xjycdlmjejmpbk20_activity_uaxvcbme4);
  }
}
