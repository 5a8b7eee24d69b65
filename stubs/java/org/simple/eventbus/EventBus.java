// Replaces AndroidEventBus's EventBus: delivers posted events to @Subscriber methods by event type and tag.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> mSubscribers = new IdentityHashMap<>();
    private ExecutorService mAsync;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registers the object's @Subscriber methods (its own and inherited); again is a no-op. */
    public synchronized void register(Object subscriber) {
        if (mSubscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFramework(c); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        mSubscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /** Calls every registered method whose tag matches and whose parameter accepts the event. */
    public void post(Object event, String tag) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> e : mSubscribers.entrySet()) {
                for (Method m : e.getValue()) {
                    if (m.getAnnotation(Subscriber.class).tag().equals(tag)
                            && m.getParameterTypes()[0].isInstance(event)) {
                        targets.add(new Object[] {e.getKey(), m});
                    }
                }
            }
        }
        for (Object[] t : targets) {
            Object subscriber = t[0];
            Method method = (Method) t[1];
            Runnable call = () -> invoke(subscriber, method, event);
            switch (method.getAnnotation(Subscriber.class).mode()) {
                case POST:
                    call.run();
                    break;
                case ASYNC:
                    async().execute(call);
                    break;
                default:
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        call.run();
                    } else {
                        new Handler(Looper.getMainLooper()).post(call);
                    }
            }
        }
    }

    private void invoke(Object subscriber, Method method, Object event) {
        synchronized (this) {
            if (!mSubscribers.containsKey(subscriber)) {
                return; // unregistered before a queued delivery ran
            }
        }
        // A subscriber's exception propagates here: to the posting thread for POST, to the main
        // looper for MAIN, and to the pool thread for ASYNC. AndroidEventBus's handler instead
        // catches the invocation exceptions and only prints them.
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized ExecutorService async() {
        if (mAsync == null) {
            mAsync = Executors.newCachedThreadPool();
        }
        return mAsync;
    }

    private static boolean isFramework(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
