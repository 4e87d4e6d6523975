/*
 * Lazily created singleton that caches the device OAID in memory and in preferences under
 * "identifier_oaid". init registers a task with OaidManager that stores the value when the
 * supplier completes. getOaid tries the memory value, then the stored one. Failing both, it makes
 * one blocking OaidManager query, and only off the main thread.
 */
package identifier.oaid;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import common.util.PrefsHelper;

import identifier.supplier.BaseTask;

public class OaidProvider {

    private volatile String oaid;
    private boolean firstLoad = true;

    private OaidProvider() {
    }

    private static volatile OaidProvider instance;

    public void init(Context context) {
        OaidManager.getInstance().init(context, new BaseTask() {
            @Override
            public void onComplete(String oaid) {
                saveOaid(oaid);
            }
        });
    }

    public String getOaid() {

        if (!TextUtils.isEmpty(this.oaid)) {
            return this.oaid;
        }

        this.oaid = PrefsHelper.getInstance().getString("identifier_oaid", "");
        if (!TextUtils.isEmpty(this.oaid)) {
            return this.oaid;
        }

        // 只在非主线程第一次尝试主动获取oaid
        synchronized (this) {
            // Main-thread calls return an empty string without using up the single attempt. After
            // the first off-main-thread attempt, later calls also return an empty string until a
            // value is cached or stored.
            if (!firstLoad || Looper.getMainLooper() == Looper.myLooper()) {
                return "";
            }
            firstLoad = false;
        }

        this.oaid = OaidManager.getInstance().getOaid();

        if (!TextUtils.isEmpty(oaid)) {
            this.saveOaid(this.oaid);
        }
        return this.oaid;
    }

    private void saveOaid(String oaid) {
        // Empty values are skipped, so a failed lookup never overwrites a stored ID.
        if (TextUtils.isEmpty(oaid)) {
            return;
        }

        PrefsHelper.getInstance().putString("identifier_oaid", oaid);
    }

    public static OaidProvider getInstance() {
        if (instance == null) {
            synchronized (OaidProvider.class) {
                if (instance == null) {
                    instance = new OaidProvider();
                }
            }
        }
        return instance;
    }
}
