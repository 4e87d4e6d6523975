package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * SafeHandler 是一个增强版的 Handler 封装类，主要用于：
 *  1. 防止 Handler 发送的消息在组件销毁后引发内存泄漏；
 *  2. 内部 Handler 仅以弱引用持有外部 Handler.Callback；
 *  3. 提供安全的 post / postDelayed 接口；
 *  4. 自动维护 Runnable 节点链表（RunnableNode），方便在 removeCallbacks 时快速取消未执行的任务。
 */
public class SafeHandler {

    // 锁：保护 runnableList 的并发操作（如添加、删除、查找）
    private Lock lock = new ReentrantLock();

    // 头结点（哨兵），不存放具体的 Runnable，仅用作双向链表的起点
    @VisibleForTesting
    public final RunnableNode runnableList = new RunnableNode(lock, null);

    // 持有外部 Callback 的强引用，内部 Handler 只持有其弱引用
    private final Handler.Callback callback;

    // 内部自定义的 Handler 实例，专门用于包装 Callback
    private final CallbackHandler handler;

    /** 无参构造：使用无回调的 Handler */
    public SafeHandler() {
        callback = null;
        // With no callback, handleMessage drops every message. Posted Runnables still run, because
        // Handler dispatches msg.callback before it calls handleMessage.
        handler = new CallbackHandler();
    }

    /**
     * 带 Callback 的构造
     * @param callback 外部提供的 Handler.Callback
     */
    public SafeHandler(@Nullable Handler.Callback callback) {
        // This strong reference keeps the callback alive as long as this SafeHandler is reachable.
        // Once both are gone, messages still queued are ignored instead of pinning the callback.
        this.callback = callback;
        // 用 WeakReference 包裹后交给内部 Handler
        handler = new CallbackHandler(new WeakReference<Handler.Callback>(callback));
    }
    /**
     * 指定 Looper + Callback 的构造
     * @param looper   要绑定的 Looper
     * @param callback 外部回调
     */
    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }
    /**
     * 指定 Looper 的构造（无回调）
     * @param looper 要绑定的 Looper
     */
    public SafeHandler(@NonNull Looper looper) {
        callback = null;
        handler = new CallbackHandler(looper);
    }
    /**
     * 发送一个 Message
     * @param msg 要发送的 Message 对象
     * @return 是否成功入队
     */
    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }
    // 更多底层方法通道
    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }
    /**
     * 安全地 post Runnable：会先将 Runnable 包装成 WeakTask，防止泄露。
     * @param runnable 要执行的任务
     * @return 是否成功入队
     */
    public final boolean postRunnable(@NonNull Runnable runnable) {
        // The queue holds only the WeakTask. The Runnable stays reachable through its node in
        // runnableList, so it lives until it runs or is removed, but no longer than this
        // SafeHandler.
        return handler.post(wrapRunnable(runnable));
    }
    /**
     * 安全地 postDelayed Runnable
     * @param runnable    要执行的任务
     * @param delayMillis 延迟毫秒数
     * @return 是否成功入队
     */
    public final boolean postRunnableDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(wrapRunnable(runnable), delayMillis);
    }

    public final void removeCallbacks(Runnable runnable) {
        // The lookup compares by identity and starts from the newest post. If the same Runnable
        // was posted twice, one call cancels only the latest copy; call again for each older one.
        WeakTask task = runnableList.findTask(runnable);
        // 找到对应的双向链表节点并移除
        if (task != null) {
            // Handler matches callbacks by identity, so the WeakTask must be passed here. The
            // unwrapped Runnable would match nothing in the queue.
            handler.removeCallbacks(task);
        }
    }
    /**
     * 将传入的 Runnable 构造成 RunnableNode，并加入到双向链表中。
     * 最终返回其对应的 WeakTask，传给底层 Handler 去执行。
     */
    private WeakTask wrapRunnable(@NonNull Runnable runnable) {
        // This check keeps null out of the list, so the sentinel is the only node without a
        // Runnable. removeCallbacks(null) therefore finds nothing.
        Objects.requireNonNull(runnable, "Runnable can't be null");
        // 新建一个节点，关联到 runnable
        RunnableNode node = new RunnableNode(lock, runnable);
        // 添加到链表
        runnableList.append(node);
        // 返回 node.task，后续由底层 Handler 去调用它
        return node.task;
    }

    public final boolean postAtFrontOfQueue(Runnable runnable) {
        return handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    public final boolean postAtTime(@NonNull Runnable runnable, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable runnable, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), token, uptimeMillis);
    }

    public final void removeCallbacksWithToken(Runnable runnable, Object token) {
        WeakTask task = runnableList.findTask(runnable);
        if (task != null) {
            handler.removeCallbacks(task, token);
        }
    }
    /**
     * 自定义的 Handler，用来包装外部 Callback。
     * 如果 Callback 已被回收，则忽略消息处理。
     */
    public static class CallbackHandler extends Handler {
        // 持有外部 Callback 的 WeakReference，避免循环引用
        private final WeakReference<Callback> callbackRef;

        /** 默认构造：无 Callback */
        public CallbackHandler() {
            callbackRef = null;
        }

        /**
         * 传入 Callback 弱引用的构造
         * @param callbackRef 外部 Callback 的弱引用
         */
        public CallbackHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        /**
         * 指定 Looper 的构造
         * @param looper 要绑定的 Looper
         */
        public CallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }

        /**
         * 指定 Looper + Callback 弱引用的构造
         */
        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // 如果根本没包装 Callback（callbackRef==null），或者 Callback 已被回收，则直接返回
            if (callbackRef == null) return;
            Callback callback = callbackRef.get();
            if (callback == null) return;
            // 否则正常处理消息
            callback.handleMessage(msg);
        }
    }

    /**
     * WeakTask 是对 Runnable 的包装，用于在真正执行时解除双向链表上的引用。
     * 实现 Runnable，内部持有 Runnable 和 RunnableNode 的弱引用。
     */
    public static class WeakTask implements Runnable {
        // 持有用户 Runnable 的 WeakReference
        private final WeakReference<Runnable> runnableRef;
        // 持有这个节点自身的 WeakReference，以便执行时快速 unlink
        private final WeakReference<RunnableNode> nodeRef;

        /**
         * Both references are weak, so a message waiting in the queue keeps neither the user
         * Runnable nor its node alive.
         */
        public WeakTask(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // 先取出真实 Runnable
            Runnable runnable = runnableRef.get();
            // 拿到对应的节点（如果节点还在链表），就执行 unlink 操作
            RunnableNode node = nodeRef.get();
            // The node is unlinked before the Runnable runs. It leaves the list even if run()
            // throws, and a removeCallbacks call made from inside run() finds nothing. A Runnable
            // that reposts itself gets a fresh node.
            if (node != null) {
                // 此处的 unlink，会把这个节点从链表上移除，并清空自身的引用关系
                node.unlink();
            }
            // 如果用户提供的真实 Runnable 仍然存活，则执行它
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * RunnableNode 是一个双向链表节点，用来保存传入的 Runnable、对应的 WeakTask。
     * 它把自身与前后节点一起维护，以便在删除任务时快速执行 unlink 操作。
     */
    public static class RunnableNode {
        // 包装了用户 Runnable 和自身对象的 WeakTask
        @NonNull
        public final WeakTask task;

        @NonNull
        public final Runnable runnable;

        @Nullable
        public RunnableNode previous; // 前一个节点
        @Nullable
        public RunnableNode next;     // 后一个节点

        // 锁，用于并发安全避免多线程同时修改链表
        @NonNull
        public Lock lock;

        /**
         * The task references this node only weakly, so the list is the node's only strong holder;
         * unlinking makes it collectable.
         */
        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // new WeakTask(弱引用用户 Runnable, 弱引用当前节点)
            this.task = new WeakTask(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * 将当前节点从双向链表中移除，并返回其对应的 WeakTask。
         * 执行完会把 previous 和 next 都置为 null，完全脱离链表。
         */
        public WeakTask unlink() {
            // All nodes share the SafeHandler's lock. Because it is reentrant, findTask can call
            // unlink while already holding it. A second unlink changes nothing and still returns
            // the task.
            lock.lock();
            try {
                // 先把自己前后引用清除
                if (previous != null) previous.next = next;
                if (next != null) next.previous = previous;
                previous = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return task;
        }

        /**
         * 遍历链表，找到包含该 Runnable 的节点（如果存在）。
         * 找到后，再调用 unlink 把它从链表中移除。
         *
         * @param runnable 用户传入的原始 Runnable 对象
         * @return 如果找到节点，就返回其 WeakTask（并脱离链表）；否则返回 null
         */
        @Nullable
        public WeakTask findTask(Runnable runnable) {
            lock.lock();
            try {
                RunnableNode node = next;
                // 从头结点的下一个开始遍历，直到链表尾
                while (node != null) {
                    // Identity, not equals(): only the exact Runnable instance that was posted is
                    // matched.
                    if (node.runnable == runnable) {
                        // 找到匹配的第一个节点
                        return node.unlink();
                    }
                    node = node.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        /**
         * 将新的 child 节点插入到当前节点之后。
         * 由主链的哨兵节点调用，新节点总是紧跟在哨兵之后。
         *
         * @param child 要挂接到当前链表的新节点
         */
        public void append(@NonNull RunnableNode child) {
            // Nodes are inserted right after the sentinel, so the list runs newest first. Posting
            // A and then B gives sentinel, B, A.
            lock.lock();
            try {
                // 当前节点原来的下一个节点
                RunnableNode oldTail = next;

                // 如果原来的下一个节点存在，则让它的前驱指向 child
                if (oldTail != null) {
                    oldTail.previous = child;
                }

                // child 的 next 设置为原来的下一个节点
                child.next = oldTail;

                // 当前节点的 next 设置为 child
                next = child;

                // child 的前驱指向当前节点
                child.previous = this;
            } finally {
                lock.unlock();
            }
        }

    }
}
