/*
 * Calls makeSignature with literal values before setting this screen's layout. Both helpers return
 * fixed strings.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fcqhjbi0Activity extends Activity {

  public static String nameFor(int pinterest) {
    return "lsxaufs";
  }

  /**
   * The returned string does not vary with a, c, d or e, so any inputs give the same signature.
   */
  public static String makeSignature(double a, boolean c, double d, double e) {
    return "nqfsj";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    makeSignature(0.3119099108213662,false,0.6709715695769433,0.447210522526304);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_fcqhjbi0);
  }
}
