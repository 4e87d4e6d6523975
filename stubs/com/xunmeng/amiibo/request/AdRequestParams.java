/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo): plain, no ad network. */
package com.xunmeng.amiibo.request;

/** What an ad request asks for: the ad slot and how many ads. */
public class AdRequestParams {
    private final String slotId;
    private final int count;

    public AdRequestParams(String slotId, int count) {
        this.slotId = slotId;
        this.count = count;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getCount() {
        return count;
    }
}
