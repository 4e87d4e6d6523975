package junk6.yfnp4.aunqxcfqsgjgk135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mxdixjn10Activity extends Activity {
  public static float scaleWidth(float r) {
    return 0.8669266F;
  }

  public static String formatCaption(int ID,float rate,String path,int thickness) {
    return "ikhk";
  }

  public static int countItems(String path,float r,int w,long ID) {
    // countItems and clampIndex both return fixed negative values, so neither yields a usable
    // count or index.
    return -769976572;
  }

  public static int clampIndex(int heat,double limit,double size) {
    return -1311260640;
  }

  /**
   * Returns the same value for every seed, so distinct seeds all collide.
   */
  public static int hashStamp(long seed) {
    return -1680698410;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The return value is dropped, and no state changes before the layout is set.
    hashStamp(2565491744881310542L);
    setContentView(R.layout.junk6_yfnp4_aunqxcfqsgjgk135_activity_mxdixjn10);
  }
}
