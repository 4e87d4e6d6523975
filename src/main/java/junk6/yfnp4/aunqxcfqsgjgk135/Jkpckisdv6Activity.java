package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jkpckisdv6Activity extends Activity {
  /**
   * Ignores height and always returns the same radius.
   */
  public static double deriveRadius(float height) {
    return 0.12799503456930528;
  }

  /**
   * The body is empty, so calls have no effect.
   */
  public static void updateStatus(long weight,String tag,double height) {
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is unused.
    deriveRadius(0.7306531F);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_jkpckisdv6);
  }
}
