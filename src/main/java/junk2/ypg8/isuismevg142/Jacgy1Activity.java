/*
 * On creation, calls decodeBarcodeType, which returns -615576843 for every x including -856678284,
 * then sets the layout; the result is not stored.
 */
package junk2.ypg8.isuismevg142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jacgy1Activity extends Activity {

    public static int decodeBarcodeType(int x) {
        return -615576843;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decodeBarcodeType(-856678284);
        setContentView(R.layout.junk2_ypg8_isuismevg142_activity_jacgy1);
    }
}
