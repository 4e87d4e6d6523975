/*
 * On creation, calls an empty static method and then sets the activity's layout. The other three
 * static methods return fixed strings or a fixed double, ignoring every argument they take.
 */
package junk8.romx4.ilrmik41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wiujttt1Activity extends Activity {
  public static void refreshView() {
  }

  public static String defaultName() {
    return "mwxbt";
  }

  public static double warpFactor(final double amount,final float factor,final long value
      ) {
    return 0.2354736982207114d;
  }

  public static String renderHint(final boolean enabled,final float factor,final long value,
      final double amount) {
    return "wqrf";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    refreshView();
    setContentView(R.layout.junk8_romx4_ilrmik41_activity_wiujttt1);
  }
}
