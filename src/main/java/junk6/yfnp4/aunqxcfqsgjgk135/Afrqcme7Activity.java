/*
 * Shows one screen: onCreate calls mixValue, keeps nothing from it, and then inflates the layout.
 * getRatio, readOffset and mixValue each return a fixed value, and configureSpacing has an empty
 * body.
 */
package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Afrqcme7Activity extends Activity {
  public static double getRatio() {
    return 0.10662627797084245;
  }

  public static long readOffset() {
    return -2966108628057903694L;
  }

  public static void configureSpacing(float size,boolean enabled,float level) {
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    mixValue(-7548055650624308664L);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_afrqcme7);
  }

  /**
   * Returns the same long for any previous value, so the argument passed from onCreate has no
   * effect on the result.
   */
  public static long mixValue(long previous) {
    return 2142440907689776803L;
  }
}
