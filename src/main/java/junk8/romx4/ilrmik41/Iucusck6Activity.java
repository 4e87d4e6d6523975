/*
 * The four static helpers either do nothing or return a constant without reading their arguments.
 * onCreate calls the int-returning one before setting the activity's layout and discards its
 * value.
 */
package junk8.romx4.ilrmik41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iucusck6Activity extends Activity {
  public static void setThreshold(final float factor) {
  }

  public static int iconCount() {
    return 1636508143;
  }

  public static long mixValues(final long value,final float factor,final long otherValue,
      final double amount) {
    return -3411185948314320228L;
  }

  public static void logEvent(final String text,final long value) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    iconCount();
    setContentView(R.layout.junk8_romx4_ilrmik41_activity_iucusck6);
  }
}
