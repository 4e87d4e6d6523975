package junk7.dx1.adord71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Olrwnf4Activity extends Activity {
  /**
   * Always false, for any count.
   */
  public static boolean isAllowed(int count) {
    return false;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is unused, so this check gates nothing.
    isAllowed(154264587);
    setContentView(R.layout.junk7_dx1_adord71_activity_olrwnf4);
  }
}
