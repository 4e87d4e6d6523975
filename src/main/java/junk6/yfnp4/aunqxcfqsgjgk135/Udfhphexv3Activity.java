package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Udfhphexv3Activity extends Activity {
  /**
   * The arguments are not read, so the margin is always the same.
   */
  public static double computeMargin(boolean enabled,int threshold,float limit) {
    return 0.8432146173044296;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The return value is unused.
    computeMargin(false,949627154,0.35771263F);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_udfhphexv3);
  }
}
