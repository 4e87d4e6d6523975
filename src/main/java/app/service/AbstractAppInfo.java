/*
 * Base AppInfo that answers app name, version and channel by asking the package manager through
 * context, caching each answer in a public field. setContext must run before any getter that
 * misses its cache, because those getters dereference context. Fields assigned directly skip the
 * lookup entirely.
 */
package app.service;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.volcengine.onekit.service.AppInfo;

/**
 * 支持支持 Context 获取
 *
 */
public abstract class AbstractAppInfo implements AppInfo {

    public Context context;

    public String appName;
    /**
     * Boxed so that null means the flag has not been read yet.
     */
    public Boolean isDebuggable;
    public int versionCode;
    public String versionName;

    public AbstractAppInfo() {
    }

    private boolean isDebuggable() {
        if (isDebuggable != null) {
            return isDebuggable.booleanValue();
        }

        // Cached after the first read, so getChannel keeps returning local_test or release for the
        // lifetime of this object.
        isDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return isDebuggable;
    }

    @Override
    public Region getRegion() {
        return Region.CN;
    }

    @Override
    public String getAppName() {
        if (appName != null) {
            return appName;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appName = applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // On lookup failure appName stays null, and the next call retries.
        return appName;
    }

    @Override
    public String getChannel() {
        if (isDebuggable()) {
            return "local_test";
        }
        return "release";
    }

    @Override
    public int getVersionCode() {
        // 0 counts as unread, so an app whose version code really is 0 is queried on every call.
        if (versionCode != 0) {
            return versionCode;
        }

        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public String getVersionName() {
        if (versionName != null) {
            return versionName;
        }

        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
