/*
 * Activity that shows the draw-live layout; it adds only a layout id to TTBaseActivity, and
 * DrawLiveFragment shows its back button when hosted here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static double computeOffset(int seed) { return 0.8818291672530537; }
    public static void recordEvent(long seed) { }
    public static double computeDelay() { return 0.3626952489151388; }
}
