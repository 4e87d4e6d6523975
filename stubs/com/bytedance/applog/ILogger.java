/* Stand-in for the Volcengine AppLog analytics SDK (com.bytedance.applog): plain, sends nothing. */
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
