/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo): plain, no ad network. */
package com.xunmeng.amiibo.provider;

/** The SDK's ad provider: tells which SDK version is running (the template views differ by it). */
public class AdProvider {

    /** The running SDK's facts. */
    public static class SdkInfo {
        private final String version;

        public SdkInfo(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }
    }

    public SdkInfo getSdkInfo() {
        return new SdkInfo(com.xunmeng.amiibo.service.AdService.SDK_VERSION);
    }
}
