/*
 * Draw-feed fragment that gives TTBaseFragment draw params with content type 3 and shows the back
 * button only when DrawLiveActivity hosts it.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        DrawLiveFragment fragment = new DrawLiveFragment();
        computeAlpha(true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean shouldShowBackBtn() {
        // True only inside DrawLiveActivity, which createWidget turns into hideClose(false).
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams param = DPWidgetDrawParams.obtain();
        computeAlpha(true);
        // createWidget then applies the adOffset read from the arguments; newInstance's empty
        // bundle gives 0 there too.
        return param.adOffset(0)
                .drawContentType(3);
    }

    public static String getTagName() { return "xskluc"; }
    public static float computeAlpha(boolean flag) { return 0.63843495f; }
    public static boolean checkEnabled(boolean flag) { return true; }
    public static double computeWeight(boolean first, double value, boolean second) { return 0.009712237551549374; }
}
