/*
 * Shows a single screen from its layout; pageLimit, called before the view is set, always returns
 * the same negative int, and its result is ignored.
 */
package junk1.nl2.enmnpvdva5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Klfaccyfa9Activity extends Activity {
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageLimit();
          
        setContentView(R.layout.junk1_nl2_enmnpvdva5_activity_klfaccyfa9);
    }

    public static  int pageLimit()
    {
        return -448818322;
    }
}
