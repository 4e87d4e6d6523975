/*
 * On creation, passes a constant to an empty static method and then sets the activity's layout.
 * Only the layout call has a visible effect.
 */
package junk8.rmdue3.tyhlqnkhjme13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kmeuv6Activity extends Activity {
  public static void reset(final int number) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reset(1083020229);
    setContentView(R.layout.junk8_rmdue3_tyhlqnkhjme13_activity_kmeuv6);
  }
}
