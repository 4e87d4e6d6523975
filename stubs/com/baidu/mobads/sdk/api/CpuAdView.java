/* Stand-in for the Baidu content union SDK (com.baidu.mobads): plain, no content service. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Map;

import standin.AdPlaceholder;

/**
 * The content-with-ads feed view. requestData() fills it with one solid "News" block and then
 * reports one content impression and one ad impression.
 */
public class CpuAdView extends RelativeLayout {
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String error);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        removeAllViews();
        addView(AdPlaceholder.block(getContext(), "News", AdPlaceholder.CONTENT_COLOR));
        if (listener != null) {
            AdPlaceholder.post(() -> listener.onContentImpression("1"), () -> listener.onAdImpression("1"));
        }
    }
}
