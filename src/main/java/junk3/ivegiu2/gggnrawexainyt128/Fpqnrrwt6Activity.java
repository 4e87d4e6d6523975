/*
 * Inflates one layout, then calls normalizeTime and ignores its double, which is the same for
 * every long argument.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fpqnrrwt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_fpqnrrwt6);
        // Comes after setContentView, so the view already exists, though nothing on it is changed.
        normalizeTime(-1274664762747985478L);
    }

    public static double normalizeTime(long suffix) {
        return 0.39491458138315916d;
    }
}
