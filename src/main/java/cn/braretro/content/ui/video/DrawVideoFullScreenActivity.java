/*
 * Full-screen activity that supplies only its layout to TTBaseActivity.
 * DrawVideoFullScreenFragment checks for this activity when deciding whether to show a back
 * button. The static helpers return fixed values whatever their arguments.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static boolean isFlagSet(String label, double weight) {
        return false;
    }

    public static float getScaleFactor(double scaleA, double scaleB, String label, float delta) {
        return 0.47183615f;
    }

    public static void doNothing() {
    }

    public static double getFixedRatio(float value) {
        return 0.7102186447435658;
    }
}
