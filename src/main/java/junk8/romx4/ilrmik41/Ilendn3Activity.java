/*
 * On creation, calls a static method that returns the same string whatever long and boolean it
 * receives, then sets the activity's layout. The remaining method returns a fixed long.
 */
package junk8.romx4.ilrmik41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ilendn3Activity extends Activity {
  public static String describeState(final long value, final boolean enabled) {
    return "jhqgmhln";
  }

  public static long maxSize() {
    return 4497532710114591103L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeState(2675773828836416855L,true);
    setContentView(R.layout.junk8_romx4_ilrmik41_activity_ilendn3);
  }
}
