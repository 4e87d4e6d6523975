/*
 * Inflates one layout and then calls selectIndex, discarding its int. The five static helpers are
 * independent and read none of their arguments. applyDelay does nothing, isActive is always true,
 * and packCounter, scoreLevel and selectIndex each return one fixed number.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qrflgay10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_qrflgay10);
        // The selected index is negative and ignored. selectIndex reads neither flag nor mSerial,
        // so swapping the arguments gives the same value.
        selectIndex(true, false, 0.5938899799966381d);
    }

    public static void applyDelay(long rendererWithBorder, boolean v2, float listings) {
        // no-op stub
    }

    public static long packCounter(long rawItem, float maxBottom, String sectionDate) {
        return -981469813262533757L;
    }

    public static int scoreLevel(float lastIndexWithNull, double gwHeightArrowPadding, double durationNonce) {
        return -1554968002;
    }

    public static int selectIndex(boolean y2, boolean priority, double mSerial) {
        return -1476012713;
    }

    public static boolean isActive() {
        return true;
    }
}
