/* Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk): plain, no ad or content service. */
package com.kwad.sdk.api;

public class SdkConfig {
    private final String appId;

    private SdkConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
