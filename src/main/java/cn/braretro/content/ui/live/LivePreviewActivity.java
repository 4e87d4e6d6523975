/*
 * Activity that shows the live-preview layout; it adds only a layout id to TTBaseActivity, and
 * LivePreviewFragment shows its back button when hosted here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static float computeSpacing(double value, float factor) { return 0.85556877f; }
    public static String getPageName() { return "oagxpmimqj"; }
    public static float computeMargin() { return 0.77240276f; }
}
