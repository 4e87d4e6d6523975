/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }
}
