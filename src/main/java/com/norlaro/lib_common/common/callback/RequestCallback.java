package com.norlaro.lib_common.common.callback;

/**
 * Result of a server request or file download. Callers report a failure through onFail or
 * onFailure; onFail passes it on to onFailure and onFailure to onError, so a listener overrides
 * whichever one it wants.
 */
public abstract class RequestCallback {
    public abstract void onSuccess();

    public void onFail(int code, String msg) {
        onFailure(code, msg);
    }

    public void onFailure(int code, String msg) {
        onError(code, msg);
    }

    public void onError(int code, String msg) {
    }
}
