package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sfckatpd5Activity extends Activity {
  /**
   * Ignores limit, so the deadline is one fixed constant.
   */
  public static long getDeadline(int limit) {
    return 4459926301241807516L;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is discarded.
    getDeadline(-1907510820);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_sfckatpd5);
  }
}
