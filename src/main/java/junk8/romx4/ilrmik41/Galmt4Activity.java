/*
 * On creation, calls a static method that returns a fixed long and then sets the activity's
 * layout. Of the four static helpers, two have empty bodies and two return constants regardless of
 * their arguments.
 */
package junk8.romx4.ilrmik41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Galmt4Activity extends Activity {
  public static long seedValue() {
    return -1271255741316728237L;
  }

  public static void applyOffsets(final long value, final long otherValue) {
  }

  public static void adjustLevels(final double amount,final float factor,final double otherAmount
      ) {
  }

  public static float ratioFor(final int number, final boolean enabled) {
    return 0.612103F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    seedValue();
    setContentView(R.layout.junk8_romx4_ilrmik41_activity_galmt4);
  }
}
