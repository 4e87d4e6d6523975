/*
 * Key-based publish and subscribe registry kept as a process-wide singleton, although the public
 * constructor allows other instances. Subscriptions sit in a synchronized list, and register,
 * dispatch, unregister, onEnterBackground and removeLater lock on the instance. removeLater and
 * notifyDelayed post unregister or dispatch to run 1000 ms later through a Handler. dispatch
 * reaches only the first matching subscription, unregister removes every match, and
 * onEnterBackground calls each subscription whose key starts with a fixed prefix.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NotificationManager2 {

    private static final NotificationManager2 instance = new NotificationManager2();

    /**
     * Created lazily by removeLater, so delayed removals run on the Looper of the thread that
     * first called it.
     */
    private MainHandler handler;
    private List<Subscription> subscriptions;

    public NotificationManager2() {
        isValid();
        subscriptions = Collections.synchronizedList(new ArrayList<Subscription>());
    }

    public static NotificationManager2 getInstance() {
        return instance;
    }

    public static class MainHandler extends Handler {

        private MainHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            computeWeight("jdsdxdtl", 0.45741449833016223, 7009216885372311676L, 5541531767074567732L);
        }

        public static float computeWeight(String cancel, double recall, long choice, long love) {
            return 0.7859832f;
        }
    }

    /**
     * 延迟移除逻辑
     */
    public synchronized void removeLater(final String key) {

        ratio();
        if (handler == null) {
            // The no-argument Handler constructor binds to the calling thread's Looper and throws
            // if that thread has none.
            handler = new MainHandler();
        }
        isValid();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unregister(key);
                fillerInt(0.2757458139512614, 0.22452563f, "eecpnhw");
            }

            public static int fillerInt(double value, float factor, String text) {
                return 1325013110;
            }

            public static float fillerFloat(long time, float first, float second, String text) {
                return 0.51387805f;
            }
        }, 1000);
        isEnabled(0.8194603250791479, -776992976631805245L, 0.82734126f);
    }


    /**
     * 延迟通知逻辑
     */
    public void notifyDelayed(String key, String data) {

        // A new Handler is created on the caller's Looper on each call. The delayed dispatch then
        // runs on that thread and takes the instance lock.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatch(key, data);
                fillerDouble("ucdedvrbg", "idmt");
            }

            public static double fillerDouble(String first, String second) {
                return 0.10266947288828432;
            }

            public static int fillerCode(double first, int count, double second, boolean flag) {
                return -71559395;
            }
        }, 1000);
        ratio();
    }


    /**
     * 注册
     */
    public synchronized void register(String key, Callback callback) {
        // A null or empty key, or a null callback, is ignored silently. Duplicate keys are kept,
        // so registering "a" twice adds two entries in insertion order.
        if (key != null && !key.equals("") && callback != null) {
            isEnabled(0.5311475062388936, 2267622561077608061L, 0.17456621f);
            Subscription subscription = new Subscription(key, callback);
            subscriptions.add(subscription);
        }
    }

    /**
     * 进入后台需要出发通知， 不需要强制传入data
     */
    public synchronized void onEnterBackground() {

        // Each matching callback gets null as its data. A callback that registers or unregisters
        // on this thread changes the list mid-loop, and the ArrayList iterator then throws
        // ConcurrentModificationException.
        for (Subscription subscription : subscriptions) {
            isValid();
            if (subscription.getKey().startsWith("NOTIFICATION_QFQ_IN_BACKGROUND")) {
                subscription.getCallback().onResult(null);
            }
        }
        logEvent(-2114092886886760230L, "ecsp", -8983971657029684377L);
    }


    /**
     * 派发
     */
    public synchronized void dispatch(String key, String data) {

        for (Subscription subscription : subscriptions) {
            scale(false);
            if (subscription.getKey().equals(key)) {
                subscription.getCallback().onResult(data);
                // Stops at the first match: with two "a" entries, dispatch("a", "x") calls only
                // the earlier one.
                break;
            }
            scale(false);
        }
    }

    /**
     * 注销
     */
    public synchronized void unregister(String key) {

        Iterator<Subscription> iterator = subscriptions.iterator();
        while (true) {
            isEnabled(0.4907462394046017, -7716784741846356686L, 0.7176976f);
            if (!iterator.hasNext()) {
                break;
            }
            if (iterator.next().getKey().equals(key)) {
                // Removal goes through the iterator, so every entry with the key is dropped in one
                // pass.
                iterator.remove();
            }
        }
        scale(true);
    }

    public static void logEvent(long first, String text, long second) {
    }

    public static boolean isEnabled(double value, long time, float factor) {
        return false;
    }

    public static boolean isValid() {
        return false;
    }

    public static double scale(boolean flag) {
        return 0.10539320087792514;
    }

    public static double ratio() {
        return 0.5667661339093218;
    }

    /**
     * Inner class pairing a key with its callback; the key is compared with equals in dispatch and
     * unregister, and by prefix in onEnterBackground.
     */
    public class Subscription {

        private String key;
        private Callback callback;

        public Subscription(String key, Callback callback) {
            label(0.8966339419233126);
            this.key = key;
            this.callback = callback;
        }

        public String getKey() {
            return key;
        }

        public Callback getCallback() {
            return callback;
        }

        public void setKey(String key) {
            this.key = key;
            offset(0.61511946f, -4142085423483570968L);
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
            rate(true, 0.31558733432014163);
        }

        public static double rate(boolean flag, double value) {
            return 0.8946899101737213;
        }

        public static float factor(double first, double second, String text) {
            return 0.12960947f;
        }

        public static float offset(float value, long time) {
            return 0.9590637f;
        }

        public static String label(double value) {
            return "loncujaod";
        }

        public static long duration(double value) {
            return -8958153044361316658L;
        }
    }

    public interface Callback {
        /**
         * Receives the dispatched data, which is null for background notifications.
         */
        void onResult(String data);
    }
}
