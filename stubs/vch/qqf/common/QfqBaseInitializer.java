// Stand-in for the maker's private SDK vch.qqf.common (QfqBaseInitializer): base of the app's androidx.startup
// initializers. Each created initializer hears onQfqSdkInitSuccess once the app reports the SDK ready; the
// reported SDK info becomes QfqService's current one.
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();
    private static QfqSdkInfo initedInfo;
    private static boolean privacyConfirmed;

    protected Context mContext;

    @Override
    public T create(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        QfqSdkInfo info;
        synchronized (initializers) {
            initializers.add(this);
            info = initedInfo;
        }
        // Created after the SDK was reported ready: hears it at once.
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    /**
     * Keeps the ready SDK info as the SDK's current one (QfqService) and passes it to every
     * initializer created so far and to later ones.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
        List<QfqBaseInitializer<?>> list;
        synchronized (initializers) {
            initedInfo = sdkInfo;
            list = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }

    /** Records that the user accepted the privacy terms. */
    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }
}
