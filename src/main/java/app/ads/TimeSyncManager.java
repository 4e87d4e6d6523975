/*
 * Keeps an offset between server time and the device clock so currentTime returns server-adjusted
 * milliseconds. register hooks a receiver for time and timezone changes only once, then calls
 * fetchServerTime on every call. fetchServerTime requests the server timestamp, updates the offset
 * when a positive ts is present, and calls the listener whether the request succeeded or failed.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.update.refresh.DelayedRefreshReceiver;

import org.json.JSONObject;

import analytics.AnalyticsHost;

public class TimeSyncManager {

    /**
     * Stays 0 until a valid server timestamp arrives, so currentTime equals the device clock
     * before the first sync.
     */
    private static long serverOffset = 0;

    private static DelayedRefreshReceiver receiver = null;

    // 注册监听器
    public static void register(Context context, @NonNull TimeSyncListener listener) {
        // Because of the null check on receiver, only the first call with a context registers;
        // later calls go straight to the fetch.
        if (context != null && receiver == null) {
            receiver = new DelayedRefreshReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_TIME_CHANGED);

            // 使用 Application 上下文避免 Activity 泄露
            Context appContext = context.getApplicationContext();
            appContext.registerReceiver(receiver, filter);
        }
        fetchServerTime(listener);
    }

    // 根据服务器时间戳计算偏移量
    private static void applyServerTime(long serverTime) {
        // 当前系统时间戳
        long systemTime = System.currentTimeMillis();
        // 计算服务器偏移量
        serverOffset = serverTime - systemTime;
    }

    public static void fetchServerTime(TimeSyncListener listener) {
        // 调用同步时间戳
        AnalyticsHost.getInstance().request(data -> {
            if (data != null) {
                JSONObject modelObj = data.optJSONObject("model");
                if (modelObj != null) {
                    // A missing ts reads as 0 and, like any non-positive value, leaves the
                    // previous offset unchanged.
                    long serverTimestamp = modelObj.optLong("ts", 0);
                    if (serverTimestamp > 0) {
                        // 如果时间戳有效，则更新偏移量
                        TimeSyncManager.applyServerTime(serverTimestamp);
                    }
                }
            }
            if (listener != null) {
                listener.callback();
            }
        }, error -> {
            if (listener != null) {
                listener.callback();
            }
        });
    }

    // 获取校正后的时间戳
    public static long currentTime() {
        // Example: server ts 1000500 against system 1000000 gives offset 500, so a later system
        // reading of 1002000 returns 1002500.
        return System.currentTimeMillis() + serverOffset;
    }

    public interface TimeSyncListener {
        void callback();
    }
}
