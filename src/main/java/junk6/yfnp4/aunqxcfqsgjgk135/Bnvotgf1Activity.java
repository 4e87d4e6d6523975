package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bnvotgf1Activity extends Activity {
  /**
   * Ignores score and returns a fixed weight.
   */
  public static double computeWeight(long score) {
    return 0.8551054596347867;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The return value is dropped, so removing this call changes nothing.
    computeWeight(-1906576379954872832L);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_bnvotgf1);
  }
}
