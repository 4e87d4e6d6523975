/* Stand-in for the Baidu content union SDK (com.baidu.mobads): plain, no content service. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
