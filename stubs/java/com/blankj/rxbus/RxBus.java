// Stand-in for blankj's RxBus (com.blankj:rxbus, not served by the registry): a tagged event bus.
// An event reaches the callbacks registered under the same tag whose type argument is exactly the
// event's class. Delivery runs on the main thread (at once when posted there, otherwise through the
// main looper); a post made inside a callback waits until the current delivery ends. A callback
// that throws is logged and stays registered. Sticky events are kept per tag and class.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Map<String, Object> stickyEvents = new ConcurrentHashMap<>();
    // Touched on the main thread only.
    private final Queue<Object[]> pending = new ArrayDeque<>();
    private boolean delivering;

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(final Object event, final String tag) {
        Objects.requireNonNull(event, "event");
        Objects.requireNonNull(tag, "tag");
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> post(event, tag));
            return;
        }
        pending.add(new Object[]{event, tag});
        if (delivering) {
            return;
        }
        delivering = true;
        try {
            Object[] next;
            while ((next = pending.poll()) != null) {
                for (Subscription s : subscriptions) {
                    if (s.tag.equals(next[1]) && s.type == next[0].getClass()) {
                        s.deliver(next[0]);
                    }
                }
            }
        } finally {
            delivering = false;
        }
    }

    public void postSticky(Object event, String tag) {
        stickyEvents.put(stickyKey(event.getClass(), tag), event);
        post(event, tag);
    }

    public void removeSticky(Object event, String tag) {
        stickyEvents.remove(stickyKey(event.getClass(), tag));
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        subscriptions.add(new Subscription(subscriber, tag, callback));
    }

    public <T> void subscribeSticky(Object subscriber, String tag, Callback<T> callback) {
        final Subscription subscription = new Subscription(subscriber, tag, callback);
        subscriptions.add(subscription);
        final Object sticky = stickyEvents.get(stickyKey(subscription.type, tag));
        if (sticky == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            subscription.deliver(sticky);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> subscription.deliver(sticky));
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) {
                subscriptions.remove(s);
            }
        }
    }

    private static String stickyKey(Class<?> type, String tag) {
        return tag + "/" + type.getName();
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Subscription {
        final Object subscriber;
        final String tag;
        final Callback<Object> callback;
        final Class<?> type;

        @SuppressWarnings("unchecked")
        Subscription(Object subscriber, String tag, Callback<?> callback) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.callback = (Callback<Object>) callback;
            // The event type is the type argument the callback's class gives to Callback.
            Type arg = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            this.type = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
        }

        void deliver(Object event) {
            try {
                callback.onEvent(event);
            } catch (Throwable e) {
                Log.e("RxBus", "callback for tag " + tag + " failed", e);
            }
        }
    }
}
