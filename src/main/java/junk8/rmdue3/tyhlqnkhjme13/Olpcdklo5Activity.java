/*
 * On creation, calls a no-argument static method that returns a fixed string, ignores the string,
 * and sets the activity's layout. The other static method likewise returns a constant whatever its
 * inputs are.
 */
package junk8.rmdue3.tyhlqnkhjme13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Olpcdklo5Activity extends Activity {
  public static int calcIndex(final float factor,final int number,final double amount) {
    return 1328153393;
  }

  public static String readTitle() {
    return "guq";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readTitle();
    setContentView(R.layout.junk8_rmdue3_tyhlqnkhjme13_activity_olpcdklo5);
  }
}
