/*
 * On creation, calls a static helper with constant arguments and then sets this activity's own
 * layout as its content. The helper's body is empty, so only the layout call changes what appears
 * on screen.
 */
package junk8.rmdue3.tyhlqnkhjme13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ioeehvhy3Activity extends Activity {
  public static void configure(final double amount, final int number) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    configure(0.7723573024526725d,926092230);
    setContentView(R.layout.junk8_rmdue3_tyhlqnkhjme13_activity_ioeehvhy3);
  }
}
