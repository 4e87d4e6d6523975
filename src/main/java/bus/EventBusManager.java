/*
 * Delivers posted events to registered objects through reflection. register scans a subscriber's
 * class chain once and stores its handler methods. post copies the registry under the lock, then
 * passes each matching handler to deliver, which picks the thread; invoke runs the handler only if
 * its subscriber is still registered.
 */
package bus;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's event bus. A registered object receives each posted event in every method marked
 * {@link Subscribe} whose single parameter type the event is an instance of, on the thread its
 * {@link ThreadMode} names.
 */
public class EventBusManager {

    private static volatile EventBusManager instance;

    /**
     * Insertion-ordered, so handlers that run inline during one post are called in registration
     * order.
     */
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newCachedThreadPool();

    public static EventBusManager getInstance() {
        if (instance == null) {
            synchronized (EventBusManager.class) {
                if (instance == null) {
                    instance = new EventBusManager();
                }
            }
        }
        return instance;
    }

    public static EventBusManager getDefault() {
        return getInstance();
    }

    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            throw new IllegalStateException("Subscriber " + subscriber.getClass() + " already registered");
        }
        List<Method> methods = new ArrayList<>();
        // Walks superclasses up to but not including Object, so handlers declared in a base class
        // are found too; a handler must be public, annotated and take exactly one argument.
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1
                        && Modifier.isPublic(method.getModifiers())) {
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public void post(Object event) {
        List<Map.Entry<Object, List<Method>>> entries;
        synchronized (this) {
            // The copy lets handlers register or unregister during a post without disturbing this
            // iteration, and keeps the lock off while handlers run.
            entries = new ArrayList<>(subscribers.entrySet());
        }
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        for (Map.Entry<Object, List<Method>> entry : entries) {
            for (Method method : entry.getValue()) {
                // isInstance matches subtypes, so an event reaches handlers declared for any of
                // its supertypes or interfaces; a null event matches none.
                if (method.getParameterTypes()[0].isInstance(event)) {
                    deliver(entry.getKey(), method, event, mainThread);
                }
            }
        }
    }

    private void deliver(Object subscriber, Method method, Object event, boolean mainThread) {
        ThreadMode mode = method.getAnnotation(Subscribe.class).threadMode();
        Runnable call = () -> invoke(subscriber, method, event);
        // POSTING and any other mode run on the posting thread. MAIN runs inline on the main
        // thread and is queued there otherwise. MAIN_ORDERED is always queued. BACKGROUND moves to
        // the pool only when posted from the main thread. ASYNC always uses the pool.
        switch (mode) {
            case MAIN:
                if (mainThread) call.run();
                else mainHandler.post(call);
                break;
            case MAIN_ORDERED:
                mainHandler.post(call);
                break;
            case BACKGROUND:
                if (mainThread) background.execute(call);
                else call.run();
                break;
            case ASYNC:
                background.execute(call);
                break;
            default:
                call.run();
        }
    }

    private void invoke(Object subscriber, Method method, Object event) {
        synchronized (this) {
            // Checked at call time, so a queued delivery is dropped if its subscriber unregistered
            // in the meantime.
            if (!subscribers.containsKey(subscriber)) return;
        }
        try {
            method.setAccessible(true);
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            // The handler's own exception becomes the cause, thrown on whichever thread ran the
            // call.
            throw new RuntimeException("Subscriber " + subscriber.getClass() + " failed on " + event, e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
