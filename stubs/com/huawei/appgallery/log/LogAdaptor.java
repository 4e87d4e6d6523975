/* Stand-in for the Huawei AppGallery log kit (com.huawei.appgallery.log): writes to android.util.Log. */
package com.huawei.appgallery.log;

import android.util.Log;

/** A module logger: lines are tagged "module/tag"; levels below the given one are dropped. */
public class LogAdaptor {
    private final String module;
    private final int minLevel;

    public LogAdaptor(String module, int minLevel) {
        this.module = module;
        this.minLevel = minLevel;
    }

    private String tag(String tag) {
        return module + "/" + tag;
    }

    public void i(String tag, String msg) {
        if (minLevel <= 1) {
            Log.i(tag(tag), msg);
        }
    }

    public void w(String tag, String msg) {
        if (minLevel <= 2) {
            Log.w(tag(tag), msg);
        }
    }

    public void e(String tag, String msg) {
        Log.e(tag(tag), msg);
    }

    public void e(String tag, String msg, Throwable th) {
        Log.e(tag(tag), msg, th);
    }
}
