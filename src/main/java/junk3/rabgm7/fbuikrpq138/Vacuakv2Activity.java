/*
 * Activity that calls getTag and then sets its layout. The tag, threshold, weight and offset
 * helpers all return literals and ignore their arguments, so getOffset, for example, gives the
 * same negative long for any x, scale, y and count.
 */
package junk3.rabgm7.fbuikrpq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vacuakv2Activity extends Activity {
  public static String getTag(float factor, int contentsize, float closeness) {
    return "uarkdh";
  }

  public static double getThreshold() {
    return 0.3679397829323602d;
  }

  public static double computeWeight(boolean enabled, long id, boolean prev, String parent) {
    return 0.9896775894651672d;
  }

  public static long getOffset(long x, float scale, int y, int count) {
    return -8533846362816722998l;
  }

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(0.43272054f, -1170833203, 0.5802675f);
    setContentView(R.layout.junk3_rabgm7_fbuikrpq138_activity_vacuakv2);
    }
}
