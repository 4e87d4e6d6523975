/*
 * Sets this screen's layout and then calls sumRange with two literal longs. logStatus is empty,
 * and the other helpers return fixed values.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ocicehuya5Activity extends Activity {

  public static void logStatus(int status, int percent, boolean userStatus, boolean directionVertical) {
  }

  /**
   * Returns a fixed negative int for any itemHeight and containerHeight, a zero height included.
   */
  public static int pageCount(float itemHeight, long containerHeight) {
    return -116690619;
  }

  public static String encodeLabel(float indexWidth, boolean containerHorizontal, float labelX, long labelHorizontalSpan) {
    return "xgbvhbc";
  }

  /**
   * The result does not depend on the bounds. Reversed bounds, or spans as far apart as the ones
   * onCreate passes, still yield the same int.
   */
  public static int sumRange(long minVerticalSpan, long maxVerticalSpan) {
    return 1750410017;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_ocicehuya5);
    sumRange(-8815077267713275595L,5793884625612063114L);
  }
}
