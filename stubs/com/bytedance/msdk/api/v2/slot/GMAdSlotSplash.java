/* Stand-in for GroMore (com.bytedance.msdk, the Pangle mediation SDK): plain, no ad network. */
package com.bytedance.msdk.api.v2.slot;

import java.util.HashMap;
import java.util.Map;

public class GMAdSlotSplash {
    private final int timeOut;
    private final Map<String, Object> extra;

    private GMAdSlotSplash(Builder builder) {
        this.timeOut = builder.timeOut;
        this.extra = builder.extra;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public static class Builder {
        private int timeOut;
        private final Map<String, Object> extra = new HashMap<>();

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extra.put(key, value);
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
