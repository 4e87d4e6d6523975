/*
 * Single shared LogAdaptor instance, built with "ServiceVerifyKit" and 1, that SafeLogger writes
 * through.
 */
package app.verifylog;

import com.huawei.appgallery.log.LogAdaptor;

public class ServiceVerifyLog extends LogAdaptor {
    public static final ServiceVerifyLog INSTANCE = new ServiceVerifyLog();

    private ServiceVerifyLog() {
        super("ServiceVerifyKit", 1);
    }
}
