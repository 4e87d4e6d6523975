package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ldmcov0Activity extends Activity {
  /**
   * Ignores stage and id, even a null stage, and returns a fixed value.
   */
  public static double sampleDelta(String stage,int id) {
    return 0.9472073857733851;
  }

  public static double computeRatio(float thickness,long seed,int factor) {
    return 0.8601723379839057;
  }

  public static String getCode() {
    return "fcatvclybx";
  }

  /**
   * Does not combine its inputs. The same negative constant comes back whatever newest and oldest
   * are.
   */
  public static long combineStamps(long newest,long oldest) {
    return -5253448711616372845L;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is discarded.
    sampleDelta("rpyalibn",-638196085);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_ldmcov0);
  }
}
