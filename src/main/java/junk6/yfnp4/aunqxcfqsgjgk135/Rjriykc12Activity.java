package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rjriykc12Activity extends Activity {
  public static boolean isReady(double score) {
    return true;
  }

  public static String buildKey(boolean enabled,long size,long angle,float gain) {
    return "ncm";
  }

  public static long readTicks(int offset) {
    return -7900697406252155979L;
  }

  public static void logEvent(String maxSize,int label,String count,String finished) {
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    pickSlot(0.9106631958232871,false);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_rjriykc12);
  }

  /**
   * The niceStep and inverted arguments do not affect the result; every call returns the same int.
   */
  public static int pickSlot(double niceStep,boolean inverted) {
    return 1993815964;
  }
}
