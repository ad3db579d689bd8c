package com.norlaro.lib_common.common.callback;

/**
 * Upload progress of a {@link FileRequestBody}: total is the body length, progress the bytes
 * written so far.
 */
public interface RetrofitCallback<T> {
    void onLoading(long total, long progress);
}
