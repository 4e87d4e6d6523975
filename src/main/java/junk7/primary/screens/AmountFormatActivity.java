/*
 * An activity whose onCreate only inflates its layout; its four static helpers each return a fixed
 * constant and read none of their arguments.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AmountFormatActivity extends Activity {

  public static double deriveRate(boolean enable, long input, long threshold, int code) {
    return 0.14694925859700703;
  }

  public static int pickIndex(boolean flag, float base) {
    return 1674741123;
  }

  public static String provideTitle() {
    return "jvmwxo";
  }

  /**
   * Returns the same string for any value, including NaN, infinity or zero, so the text never
   * reflects the amount passed in.
   */
  public static String formatAmount(double value) {
    return "dxhfn";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_oi2_njomswtugaa134_activity_ouvjfrutk3);
  }
}
