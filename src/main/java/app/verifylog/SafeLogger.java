/*
 * Forwards error, warning and info messages to ServiceVerifyLog only when the LogAdaptor class can
 * be loaded. The constructor checks this once with Class.forName and stores the result in
 * logAvailable. Each log method then becomes a no-op when the class is absent, so ServiceVerifyLog
 * is never touched in that case.
 */
package app.verifylog;

import com.huawei.appgallery.log.LogAdaptor;

public class SafeLogger {
    public static final SafeLogger INSTANCE = new SafeLogger();
    private boolean logAvailable;

    private SafeLogger() {
        try {
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            logAvailable = true;
        } catch (ClassNotFoundException ignored) {
            logAvailable = false;
        }
    }

    public void logError(final String tag, final String msg, final Throwable th) {
        if (logAvailable) {
            ServiceVerifyLog.INSTANCE.e(tag, msg, th);
        }
    }

    public void logWarning(final String tag, final String msg) {
        if (logAvailable) {
            ServiceVerifyLog.INSTANCE.w(tag, msg);
        }
    }

    public void logInfo(final String tag, final String msg) {
        if (logAvailable) {
            ServiceVerifyLog.INSTANCE.i(tag, msg);
        }
    }

    public void logErrorMessage(final String tag, final String msg) {
        if (logAvailable) {
            ServiceVerifyLog.INSTANCE.e(tag, msg);
        }
    }
}
