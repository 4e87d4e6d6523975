/*
 * Draw-style video feed fragment on TTBaseFragment. It supplies the layout, shows a back button
 * only when hosted by DrawVideoFullScreenActivity, and builds DPWidgetDrawParams for the base
 * class.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        getFixedCode(true, 8273377483798666990L);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean shouldShowBackBtn() {
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // adOffset(0) is the only setting changed from the obtain() defaults.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().adOffset(0);
        getFixedCode(false, -5860983975663941486L);
        return params;
    }

    /**
     * Returns a fixed code whatever its arguments, and the calls here discard it.
     */
    public static int getFixedCode(boolean flag, long value) {
        return -1899741443;
    }
}
