/*
 * Static factories for RxJava transformers used around network calls. One pair moves work to the
 * io scheduler and delivers results on the Android main thread. Another pair passes values through
 * and turns any upstream error into a ResponseThrowable, showing a network error toast for codes
 * 1002 and 1006. The Single variants reuse the same handlers as the Observable ones, and
 * bindUntilEvent ends a stream when its activity or fragment is destroyed.
 */
package com.norlaro.lib_common.api.http;

import com.norlaro.lib_common.R;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 应用和RxJava相关的操作类
 */

public class RxAdapter {

    /**
     * 处理调度线程
     */
    public static ObservableTransformer schedulersTransformer() {
        // Work subscribes on Schedulers.io() and results are delivered on the Android main thread.
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 处理异常
     */
    public static ObservableTransformer exceptionTransformer() {

        return new ObservableTransformer() {
             @Override
            public ObservableSource apply(Observable upstream) {
                 // Values pass through unchanged; any upstream error is replaced by the error
                 // stream that HttpResponseFunc builds.
                 return upstream.map(new HandleFuc()).onErrorResumeNext(new HttpResponseFunc());
            }
        };
    }

    /**
     * 根据事件处理完成时间来解绑activity或者fragment
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleProvider context) {
        // Only null is rejected here; the provider's type is not checked beyond the Activity test
        // below.
        if (context == null) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        // The stream is disposed when the activity or fragment is destroyed.
        if (context instanceof android.app.Activity) {
            return context.bindUntilEvent(ActivityEvent.DESTROY);
        }
        // Any provider that is not an Activity is treated as a fragment and bound to
        // FragmentEvent.DESTROY.
        return context.bindUntilEvent(FragmentEvent.DESTROY);
    }


    /**
     * Single 处理调度线程
     */
    public static SingleTransformer singleSchedulersTransformer() {
        return new SingleTransformer() {
            @Override
            public SingleSource apply(Single upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Single 处理异常
     */
public static SingleTransformer singleExceptionTransformer() {
        return new SingleTransformer() {
            @Override
            public SingleSource apply(Single upstream) {
                // HttpResponseFunc yields an Observable, so singleOrError converts its error
                // Observable into a failed Single carrying the same ResponseThrowable.
                return upstream.map(new HandleFuc()).onErrorResumeNext(
                        throwable -> new HttpResponseFunc().apply((Throwable) throwable).singleOrError());
            }
        };
    }




    /**
     * 原样透传响应结果
     */
    private static class HandleFuc implements Function<Object, Object> {

        /**
         * Returns the response unchanged whatever its type, ResultDTO or not.
         */
        @Override
        public Object apply(Object response) throws Exception {
            if ((response instanceof ResultDTO)) {
                ResultDTO  httpResult = (ResultDTO)response;
            }
            return response;
        }
    }

    /**
     * 异常处理
     */
    private static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(final Throwable throwable) {
            // ExceptionHandler maps the raw throwable to a ResponseThrowable whose code selects
            // the toast below.
            ResponseThrowable responseThrowable=ExceptionHandler.handleException(throwable);
            // The error may arrive on the io thread, so the toast is posted to the top activity's
            // UI thread.
            ActivityStack.getInstance().getTopActivity().runOnUiThread(()->{
                // Codes 1002 and 1006 both show the same network error message; any other code
                // shows nothing.
                if (responseThrowable.code==1002){
                    ToastBuilder builder=new ToastBuilder(BaseApplication.getInstance());
                    builder.setMessage(R.string.network_error_tip);
                    builder.show();
                }else if (responseThrowable.code==1006){
                    ToastBuilder builder=new ToastBuilder(BaseApplication.getInstance());
                    builder.setMessage(R.string.network_error_tip);
                    builder.show();

                }
            });
            // The stream still ends in error after the toast is queued, so subscribers receive the
            // ResponseThrowable in onError.
            return Observable.error(responseThrowable);

        }
    }

}
