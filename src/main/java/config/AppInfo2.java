/*
 * Immutable description of the app handed to the ad SDK at start, filled through the nested
 * Builder: set the values you have, then call build, which copies them into final fields. Strings
 * and the platform id set that were not set stay null and the flags stay false. User id and
 * whitelist have no setter and are null in every instance.
 */
package config;

import java.util.Set;

/**
 * What the app tells the ad SDK about itself when it starts it (AdSdkManager.init). No caller sets
 * a user id or a whitelist, so those read null.
 */
public class AppInfo2 {
    /**
     * Filled from the builder's appId.
     */
    private final String userAppId;
    private final String appName;
    private final String channel;
    private final String sdkVersion;
    private final String packageName;
    /**
     * Filled from the builder's token.
     */
    private final String userToken;
    private final String userId;
    private final boolean debug;
    private final boolean optOut;
    private final Set<String> platformIds;
    private final Set<String> userWhitelist;

    private AppInfo2(Builder builder) {
        userAppId = builder.appId;
        appName = builder.appName;
        channel = builder.channel;
        sdkVersion = builder.sdkVersion;
        packageName = builder.packageName;
        userToken = builder.token;
        // The builder has no user id, so this is null in every instance.
        userId = null;
        debug = builder.debug;
        optOut = builder.optOut;
        // The builder's set is kept as the same object, not copied here, so later changes the
        // caller makes to it show through getPlatformIds.
        platformIds = builder.platformIds;
        userWhitelist = null;
    }

    public String getUserAppId() {
        return userAppId;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isOptOut() {
        return optOut;
    }

    public Set<String> getPlatformIds() {
        return platformIds;
    }

    public Set<String> getUserWhitelist() {
        return userWhitelist;
    }

    /**
     * Each setter stores one value and returns the same builder so calls can be chained; setting a
     * value twice keeps the last one.
     */
    public static class Builder {
        private String appId;
        private String appName;
        private String channel;
        private String sdkVersion;
        private String packageName;
        private String token;
        private boolean debug;
        private boolean optOut;
        private Set<String> platformIds;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setOptOut(boolean optOut) {
            this.optOut = optOut;
            return this;
        }

        public Builder setPlatformIds(Set<String> platformIds) {
            this.platformIds = platformIds;
            return this;
        }

        /**
         * A builder may be built more than once; each call makes a new AppInfo2 from the values
         * set so far, and all of them share the one platform id set.
         */
        public AppInfo2 build() {
            return new AppInfo2(this);
        }
    }
}
