package com.norlaro.lib_common.common.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One-shot and repeating timers delivered on the main thread. Only the last started timer is
 * kept, so cancel() stops that one; a caller that needs its own handle keeps the Disposable from
 * onSubscribe.
 */
public class RxTimerUtil {
    private static Disposable mDisposable;

    /**
     * Calls onTick once after milliseconds.
     */
    public static void timer(long milliseconds, final TimerListener listener) {
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerObserver(listener));
    }

    /**
     * Calls onTick every milliseconds with the tick count, starting at 0, until cancelled.
     */
    public static void interval(long milliseconds, final TimerListener listener) {
        Observable.interval(milliseconds, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerObserver(listener));
    }

    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface TimerListener {
        void onTick(long time);

        default void onSubscribe(Disposable disposable) {
        }
    }

    private static class TimerObserver implements Observer<Long> {
        private final TimerListener listener;

        TimerObserver(TimerListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSubscribe(Disposable d) {
            mDisposable = d;
            listener.onSubscribe(d);
        }

        @Override
        public void onNext(Long number) {
            listener.onTick(number);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
