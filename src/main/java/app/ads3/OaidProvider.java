package app.ads3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Looks the device's OAID up once, off the main thread (identifier.oaid.OaidProvider does the
 * lookup and keeps it), and hands it to the caller on the main thread.
 */
public class OaidProvider {

    public interface OaidCallback {
        void onOaid(String oaid);
    }

    private volatile String oaid;

    public void fetchOaid(Context context, OaidCallback callback) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            identifier.oaid.OaidProvider provider = identifier.oaid.OaidProvider.getInstance();
            provider.init(appContext);
            oaid = provider.getOaid();
            main.post(() -> callback.onOaid(oaid));
        }, "oaid").start();
    }

    public String getOaid() {
        return oaid;
    }
}
