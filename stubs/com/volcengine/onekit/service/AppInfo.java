/* Stand-in for Volcengine OneKit (com.volcengine.onekit): the app-info service interface only. */
package com.volcengine.onekit.service;

/** What the app tells the Volcengine SDKs about itself. */
public interface AppInfo {
    enum Region {
        CN
    }

    Region getRegion();

    String getAppName();

    String getChannel();

    int getVersionCode();

    String getVersionName();
}
