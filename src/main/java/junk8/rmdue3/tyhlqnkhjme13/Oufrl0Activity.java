/*
 * On creation, reads a constant float from a static method, discards it, and sets the activity's
 * own layout as its content.
 */
package junk8.rmdue3.tyhlqnkhjme13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oufrl0Activity extends Activity {
  public static float defaultWeight() {
    return 0.22885746F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultWeight();
    setContentView(R.layout.junk8_rmdue3_tyhlqnkhjme13_activity_oufrl0);
  }
}
