/*
 * Hooks that NetworkObserver forwards to; onNetworkError gets either a throwable with an empty
 * message or null with a status-based message.
 */
package com.norlaro.lib_common.common.mvvm.model;

import com.norlaro.lib_common.api.dto.ResultDTO;

import io.reactivex.disposables.Disposable;

public interface NetworkObserverCallback<T> {

    void onNetworkComplete();

    void onNetworkError(Throwable e,String msg);

    void onNetworkSubscribe(Disposable d);

    void onNetworkNext(ResultDTO<T> tResultDTO );
}
