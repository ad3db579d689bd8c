/*
 * Turns LiveData into a one-shot event: setValue raises a shared pending flag, and every observer
 * passed to observe is wrapped so it runs only if it is the one to clear that flag. A value
 * therefore reaches just the first wrapper that sees it, and the value LiveData replays to a new
 * subscriber finds the flag already cleared.
 */
package com.norlaro.lib_common.common.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that delivers each new value once, to one observer, and not again on re-subscription.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // Atomic test-and-clear, so with two observers only one gets each value.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Raised before super.setValue, which dispatches synchronously to the wrappers.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 无值的事件
     */
    @MainThread
    public void call() {
        setValue(null);
    }

    /**
     * Returns the given instance, or a new one when it is null.
     */
    protected <E> SingleLiveEvent<E> createLiveData(SingleLiveEvent<E> liveData) {
        return liveData == null ? new SingleLiveEvent<E>() : liveData;
    }
}
