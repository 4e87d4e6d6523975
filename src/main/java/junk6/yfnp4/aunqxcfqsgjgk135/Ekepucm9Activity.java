package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ekepucm9Activity extends Activity {
  /**
   * Takes no input and always yields the same rate.
   */
  public static double computeRate() {
    return 0.2084860198530747;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is unused, so the call has no effect.
    computeRate();
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_ekepucm9);
  }
}
