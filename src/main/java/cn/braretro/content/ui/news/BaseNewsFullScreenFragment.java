/*
 * Hosts a news widget from the content SDK inside a fragment, with subclasses choosing the widget
 * type, layout and container. Creating the view asks ContentSdkManager to initialise the SDK and
 * passes this fragment as the InitCallback, so the result comes back through onSuccess or
 * onFailure. On success it builds the news params, has the subclass create the widget, places the
 * widget's fragment in the container as a child fragment, and then pads the widget's view below
 * the status bar. On failure it records the code, and a later visibility change can retry once.
 * Pause, resume and visibility are passed on to the widget fragment, and onDestroy destroys the
 * widget.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import callback.InitCallback;

import app.ads.dp.DPAdEventListener;

import app.init2.ContentInitializer;

import sdk.content.ContentSdkManager;

import interaction.ContentSdk;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 封装火山内容sdk页面创建
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * sdk 初始化结果
     */
    public Boolean loadResult;
    /**
     * Cleared by the first retry, so failures get at most one automatic re-initialisation unless
     * setRetryEnabled turns it back on.
     */
    private boolean retryEnabled = true;    // 是否还允许重新初始化

    /**
     * Null until onSuccess creates it, so each use goes through a null check or getWidgetFragment.
     */
    private IDPWidget widget;

    /**
     * Code from the last onFailure; reloadIfNeeded never retries after a 404.
     */
    private int errorCode;


    /**
     * widget容器的布局id
     */
    public abstract int getContainerId();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The fragment waits for this request to call back; nothing is shown in the container
        // until onSuccess runs.
        ContentSdkManager.getInstance().requestInit(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Widget is still null if initialisation never succeeded, so there is nothing to destroy.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes this fragment from the initializer's callbacks before its view is gone;
        // onSuccess also checks isFragmentDestory for results that still arrive.
        ContentInitializer.getInstance().removeCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // The widget fragment is a child, so it only learns about visibility through this call.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(visible);
        }
        // 初始化失败时再尝试初始化一次
        reloadIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null under the support library's fragment-state key, so no fragment state is
        // saved under that key for this fragment.
        outState.putParcelable("android:support:fragments", null);
    }

    public void setRetryEnabled(boolean enabled) {
        retryEnabled = enabled;
    }

    @Override
    public void onFailure(int code, String message) {
        errorCode = code;
        loadResult = false;
    }

    public void reloadIfNeeded() {
        // Null means a request is pending or no result has arrived yet, and true means the widget
        // is loaded; only a recorded failure (false) goes on.
        if (loadResult == null || loadResult) return;
        // Example: a first failure with code 500 triggers one retry, and a second failure stops
        // because retryEnabled is now false; a 404 is never retried.
        if (!retryEnabled || errorCode == 404) return;
        retryEnabled = false;
        // Resetting to null makes further visibility changes return early until the new request
        // reports back.
        loadResult = null;
        ContentSdkManager.getInstance().requestInit(getActivity(), this);
    }

    @Override
    public void onSuccess() {
        // A success can arrive after the fragment is destroyed; touching views or child fragments
        // then would fail.
        if (isFragmentDestory()) return;
        loadResult = true;
        loadNewsWidget();
        if (getWidgetFragment() != null) {
            // Allowing state loss keeps the commit from throwing when the success callback comes
            // after state has been saved.
            getChildFragmentManager().beginTransaction()
                    .replace(getContainerId(), getWidgetFragment())
                    .commitAllowingStateLoss();
            FrameLayout layout = findViewById(getContainerId());
            // Posted so the padding is applied after the transaction has put the widget's view in
            // the container.
            layout.post(() -> applyStatusBarPadding(layout));
        }
    }

    /**
     * 子视图顶部留出状态栏高度的间距
     */

    private void applyStatusBarPadding(FrameLayout layout) {
        // If the widget view is not attached yet, no padding is applied and this is not tried
        // again.
        if (layout.getChildCount() > 0) {
            View view = layout.getChildAt(0);
            view.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }


    /**
     * Receives params that already carry the news listener and ad listener; subclasses may add
     * settings before building the widget.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams newsParams);

    private void loadNewsWidget() {
        //新闻组件参数配置
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain();
        // Apart from like and favourite, the listener only logs the SDK's events.
        newsParams.offscreenPageLimit(3).listener(new IDPNewsListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> ext) {
                log("onDPRequestStart");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                if (data == null) return;
                for (int i = 0; i < data.size(); i++) {
                    log("onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                }
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object>  ext) {
                if (ext == null) {
                    log("onDPRequestFail code = " + code + ", msg = " + msg);
                } else {
                    log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + ext.toString());
                }
            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
            }

            @Override
            public void onDPVideoOver(Map<String, Object> data) {
                log("onDPVideoOver map = " + data.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> data) {
                log("onDPVideoPlay map = " + data.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> data) {
                log("onDPVideoPause map = " + data.toString());
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> data) {
                log("onDPVideoContinue map = " + data.toString());
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> data) {
                log("onDPNewsItemClick map = " + data.toString());
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> data) {
                log("onDPNewsDetailEnter map = " + data.toString());
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> data) {
                log("onDPNewsDetailExit map = " + data.toString());
            }

            @Override
            public void onDPReportResult(boolean isSuc, Map<String, Object> data) {

            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> ext, @Nullable IDPNativeData data) {
                log("onDPNewsLike data = " + data);
                if (data == null) return;
                // Like state is mirrored into ContentSdk: a liked item is added and an unliked one
                // removed.
                if (data.isLike()) {
                    ContentSdk.getInstance().addLike(data);
                } else {
                    ContentSdk.getInstance().removeLike(data);
                }
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> ext, @Nullable IDPNativeData data) {
                log("onDPNewsFavor data = " + data);
                if (data == null) return;
                // Favourites are mirrored into ContentSdk the same way likes are.
                if (data.isFavor()) {
                    ContentSdk.getInstance().addFavor(data);
                } else {
                    ContentSdk.getInstance().removeFavor(data);
                }
            }
        }).adListener(new DPAdEventListener());
        // Called only from onSuccess, so getWidgetFragment returns null before this line.
        widget = createWidget(newsParams);
    }


}
