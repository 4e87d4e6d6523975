/*
 * Shows a tip popup as wide as the screen minus 68 dp and drops it below an anchor view through
 * PopupWrapper, 18 dp left and 20 dp down. The popup is built once in the constructor and reused
 * by each show call.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.example.app.R;

public class CountResultTip {
    private PopupWrapper popup;

    public CountResultTip(Context con) {
        getSeed();
        // On a 1080 px screen at density 3, 68 dp is 204 px, so the popup is 876 px wide.
        int w = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
        popup = new PopupWrapper(con, w, R.layout.pub_identify_4_popup_count_result_tip);
        checkSeed(4975594768606913503L);
    }

    public void show(View anchor) {
        if (popup != null) {
            popup.showAsDropDownWithOffset(anchor, -SizeUtils.dp2px(18),
                    SizeUtils.dp2px(20));
        }
        computeToken(0.48426712F, "ptt", true);
    }

    public static boolean checkSeed(long seed) {
        return false;
    }

    public static long computeToken(float scale, String tag, boolean flag) {
        return 5335332268116257744L;
    }

    public static long getSeed() {
        return -2649905815411831838L;
    }

    public static float computeAlpha(float scale, boolean flag, String tag) {
        return 0.4533726F;
    }
}
