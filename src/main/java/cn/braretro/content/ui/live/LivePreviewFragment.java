/*
 * Live-preview fragment that turns on live mode, so TTBaseFragment attaches the widget only after
 * the live service reports a successful registration. Its draw params use content and channel type
 * 2 and hide the channel name and the follow control. The back button shows only when
 * LivePreviewActivity hosts it.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        buildKey(-1133916714939383233L, 0.9765210847547623, "jootyva");
        LivePreviewFragment fragment = new LivePreviewFragment();
        // An empty bundle still counts as arguments, so onCreateView sets adOffset to 0 and
        // titleTopMargin to the status-bar offset.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isLiveMode() {
        return true;
    }

    @Override
    public boolean shouldShowBackBtn() {
        // True only inside LivePreviewActivity, which createWidget turns into hideClose(false).
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams param = DPWidgetDrawParams.obtain();
        buildKey(1598905021473332716L, 0.9459464068405433, "axtdsiod");
        return param.drawContentType(2)
                .drawChannelType(2)
                .hideChannelName(true)
                .hideFollow(true);
    }

    public static String buildKey(long seed, double value, String tag) { return "mbdbf"; }
    public static int computeCode(long first, long second, boolean flag) { return 818275648; }
    public static double computeRatio(float factor) { return 0.5084228514021595; }
    public static double computeScore(boolean flag, double value, String tag, long seed) { return 0.12013915210695236; }
}
