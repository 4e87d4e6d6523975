/*
 * Single-tab version of the base news fragment: it supplies its own content layout and frame id,
 * and builds a one-tab news widget from the base fragment's shared params.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    //新闻单Tab组件参数配置
    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams){
        // Turns off the refresh animation and sets the channel category to "__all__" on the same
        // params object, which already holds the base listeners, before creating the one-tab
        // widget.
        return DPSdk.factory().createNewsOneTab(newsParams.showRefreshAnim(false).channelCategory("__all__"));
    }

    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }
}
