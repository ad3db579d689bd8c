/*
 * Adapts an RxJava Observer of ResultDTO to NetworkObserverCallback. Status 0 goes to
 * onNetworkNext; any other status becomes a message from ErrorMessageHelper, passed to
 * onNetworkError with a null throwable.
 */
package com.norlaro.lib_common.common.mvvm.model;

import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.common.util.reminder.ErrorMessageHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求Observer封装处理类
 */
public abstract class NetworkObserver<T> implements Observer<ResultDTO<T>>, NetworkObserverCallback<T> {
    @Override
    public void onComplete() {
        onNetworkComplete();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Stream errors arrive with the throwable and an empty message, so onNetworkError must
        // handle both shapes.
        onNetworkError(e,"");
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        onNetworkSubscribe(d);
    }

    @Override
    public void onNext(@NonNull ResultDTO<T> tResultDTO) {
        //status为0表示请求成功
        if(tResultDTO.status==0){
            onNetworkNext(tResultDTO);
        }else{

            String msg = ErrorMessageHelper.instance.getErrorMessage(tResultDTO.status);
            onNetworkError(null ,msg);
        }
    }
}
