/*
 * Shows a single layout. Before inflating it, onCreate calls mixTag, which returns one fixed
 * string regardless of its two doubles, text or int, so the screen does not depend on that call.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nhbojqsmr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixTag(0.10238330185544808, 0.38382394279089305, "bxxydnmyi", -272014387);
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_nhbojqsmr5);
    }
    public static String mixTag(double doubleValue, double doubleValue2, String text, int number) {
        return "tguvl";
    }
}
