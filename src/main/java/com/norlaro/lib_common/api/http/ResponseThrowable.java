/*
 * Exception that wraps a cause together with a numeric code that callers branch on.
 */
package com.norlaro.lib_common.api.http;

/**
 * 自定义异常
 */

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
