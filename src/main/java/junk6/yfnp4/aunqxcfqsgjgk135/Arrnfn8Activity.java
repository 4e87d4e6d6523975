package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Arrnfn8Activity extends Activity {
  /**
   * The body is empty, so calling it before setContentView has no effect.
   */
  public static void prepareState() {
  }

  /**
   * Ignores both arguments and always returns the same float.
   */
  public static float scaleByFactor(long score,float count) {
    return 0.6282409F;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    prepareState();
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_arrnfn8);
  }
}
