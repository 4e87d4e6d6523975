/*
 * Activity that calls getColumns and then sets its layout. getColumns and getAlpha return
 * constants that do not depend on their inputs, so the width, first, last and count passed here do
 * not change the column count. logEvent has an empty body.
 */
package junk3.rabgm7.fbuikrpq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

  public class Yfmpibn0Activity extends Activity
  {
    public static float getAlpha(float x, String y, String z) {
        return 0.41048765f;
      } 
      public static void logEvent(String name, long timestamp, double value, long id) {} 
      public static int getColumns(float width, long first, long last, int count) {
        return 111906875;
      } 
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColumns(0.3978793f, -2170226049590432491l, 8347345010095197466l, 2085399069); 
        setContentView(R.layout.junk3_rabgm7_fbuikrpq138_activity_yfmpibn0);
      }
  }
