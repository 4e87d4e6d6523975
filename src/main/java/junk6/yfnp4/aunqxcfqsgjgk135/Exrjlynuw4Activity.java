package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Exrjlynuw4Activity extends Activity {
  public static int getCapacity() {
    return -1075999521;
  }

  /**
   * The anchor and offset arguments play no part; every call returns the same double.
   */
  public static double calcOffset(int anchor,double offset) {
    return 0.884429311449146;
  }

  public static float estimateLevel(int speed,boolean positive,String marker,int count) {
    return 0.888981F;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    calcOffset(-1996965659,0.29148928952591935);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_exrjlynuw4);
  }
}
