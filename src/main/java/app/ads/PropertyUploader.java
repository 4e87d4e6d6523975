/*
 * Sends device properties keyed by the Sensors analytics distinct id to the server once, and holds
 * analytics events in memory until that send succeeds. startRetryLoop polls for a non-empty
 * distinct id on a background thread and triggers uploadProperties. track forwards events directly
 * once the uploaded flag is set, and otherwise queues them. A successful response sets uploaded
 * and flushes the queue through SensorsTracker. The two AtomicBoolean flags are shared by all
 * static methods, and the synchronized methods all lock on the class object.
 */
package app.ads;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.ads2.SensorsTracker;
import app.ads3.AppUtils2;
import ad.init.AdSdkManager;
import com.ad.popup.lib.core.error.RequestError;
import analytics.AnalyticsHost;
import callback.CallbackHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertyUploader {

    /**
     * True while a request is outstanding; it blocks a second request until the response or error
     * callback resets it.
     */
    private static AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Set only by a successful response and never cleared, so after that uploadProperties returns
     * at once and track bypasses the queue.
     */
    private static AtomicBoolean uploaded = new AtomicBoolean(false);

    public static void startRetryLoop() {
        // 启动一个线程，每隔 4 秒检查一次 distinctId，非空时上传，最多检查 3 次
        Thread retryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Three checks spaced 4 s apart put the last check about 12 s after start; if the
                // id is still empty then, the thread ends without uploading.
                int retryCount = 0;
                while (retryCount < 3) {
                    try {
                        Thread.sleep(4000); // 间隔 4 秒
                    } catch (InterruptedException e) {
                        // An interrupted sleep is only logged; the loop still runs this check and
                        // counts it.
                        e.printStackTrace();
                    }
                    // Stops early when another caller has already uploaded.
                    if (uploaded.get()) {
                        return;
                    }
                    // 判断一下distinctId的情况
                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    if (!AppUtils2.isEmptyString(distinctId)) {
                        uploadProperties();
                        return;
                    }
                    retryCount++;
                }
            }
        });
        retryThread.start();
    }

    public static synchronized void uploadProperties() {
        // Skipped while busy or done, so repeated calls from the retry loop and elsewhere send at
        // most one request at a time.
        if (uploading.get() || uploaded.get()) {
            // 如果正在上传或已成功上传，则跳过
            return;
        }
        try {
            uploading.set(true); // 标记正在上传

            JSONObject params = new JSONObject();
            // 添加基础属性
            params.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            params.put("mac", AppUtils2.getChannel(AdSdkManager.getInstance().getContext()));
            params.put("androidId", AppUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
            params.put("osVersion", Build.VERSION.SDK_INT + "");
            params.put("oaid", AdSdkManager.getInstance().getOaid());

            // 调用服务端接口上传属性
            AnalyticsHost.getInstance().request(null, "SaveSensorsProperties", params,
                    new CallbackHolder.ResponseCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject data) {
                            uploading.set(false); // 完成上传
                            uploaded.set(true); // 标记上传成功
                            flush();
                        }
                    }, new CallbackHolder.ErrorCallback() {
                        @Override
                        public void onError(RequestError error) {
                            // On failure uploaded stays false, events keep queueing, and a later
                            // uploadProperties call can retry.
                            uploading.set(false); // 重置标志
                        }
                    });
        } catch (JSONException e) {
            // A JSON error happens before any request is sent, so the busy flag is cleared here;
            // otherwise every later call would be skipped.
            uploading.set(false); // 重置标志
        }
    }

    // 内部类用于存储待上报的事件
    public static class PendingEvent {
        private String eventName;
        private JSONObject properties;

        public PendingEvent(String eventName, JSONObject properties) {
            this.eventName = eventName;
            this.properties = properties;
        }
    }

    /**
     * Returns the same shared flag as getUploaded; setting it from outside changes whether track
     * queues.
     */
    public static AtomicBoolean getUploadedState() {
        return uploaded;
    }

    public static AtomicBoolean getUploading() {
        return uploading;
    }

    public static AtomicBoolean getUploaded() {
        return uploaded;
    }

    // 待上报事件队列
    private static List<PendingEvent> pendingEvents = new ArrayList<>();

    // 入队方法，属性尚未上传成功时调用，将待上报的数据压入内存
    public static synchronized void enqueue(String eventName, JSONObject properties) {
        // The queue has no size limit; it grows until a flush runs after a successful upload.
        pendingEvents.add(new PendingEvent(eventName, properties));
    }

    // 在上传属性成功后调用，上报队列中的事件（出队操作）
    public static void flush() {
        flushPendingEvents();
    }

    // 实际上报队列中事件的方法
    private static synchronized void flushPendingEvents() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        try {
            // Events go out in the order they were queued; clear runs only after the loop
            // completes, so an exception leaves the whole list in place.
            for (PendingEvent event : pendingEvents) {
                SensorsTracker.track(event.eventName, event.properties);
            }
            pendingEvents.clear();
        } catch (Exception e) {
        }
    }

    // 封装上报事件的方法
    public static synchronized void track(String eventName, JSONObject properties) {
        // Holding the class lock keeps the flag check and enqueue from interleaving with
        // flushPendingEvents, which takes the same lock.
        if (uploaded.get()) {
            SensorsTracker.track(eventName, properties);
        } else {
            enqueue(eventName, properties);
        }
    }
}
