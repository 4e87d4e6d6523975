package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wcbnihd2Activity extends Activity {
  /**
   * Every distance maps to the same bucket.
   */
  public static int getBucket(long distance) {
    return 2037771404;
  }

  public static void notifyUser(int size,String exp1) {
  }

  public static float weighValue(float temp,int limit,long total) {
    return 0.58573467F;
  }

  /**
   * Always true, whatever end is.
   */
  public static boolean isVisible(float end) {
    return true;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is dropped, so only setContentView affects the screen.
    getBucket(570076771908451183L);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_wcbnihd2);
  }
}
