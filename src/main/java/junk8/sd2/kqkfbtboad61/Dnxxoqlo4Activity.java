/*
 * Five static helpers return constants: three booleans are fixed at true, one returns false
 * regardless of the flag passed in, and one returns a fixed long. onCreate calls the
 * long-returning helper before setting the layout.
 */
package junk8.sd2.kqkfbtboad61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dnxxoqlo4Activity extends Activity {
  public static boolean isEnabled() {
    return true;
  }

  public static boolean toggleMode(final boolean enabled) {
    return false;
  }

  public static boolean matchRange(final int number, final String text,
      final int otherNumber) {
    return true;
  }

  public static long weightedCount(final float factor,final boolean enabled) {
    return -2839842001269420181L;
  }

  public static boolean acceptIndex(final int number) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weightedCount(0.81505436F,true);
    setContentView(R.layout.junk8_sd2_kqkfbtboad61_activity_dnxxoqlo4);
  }
}
