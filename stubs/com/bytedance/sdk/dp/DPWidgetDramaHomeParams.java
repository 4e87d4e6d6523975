/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    IDPAdListener adListener;

    private DPWidgetDramaHomeParams() {
    }

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams freeSet(int freeSet) {
        return this;
    }

    public DPWidgetDramaHomeParams lockSet(int lockSet) {
        return this;
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }
}
