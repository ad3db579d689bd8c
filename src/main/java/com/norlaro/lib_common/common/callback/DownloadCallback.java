package com.norlaro.lib_common.common.callback;

/**
 * Outcome of a FileDownloadUtils download. onDownloaded carries the name of the saved file,
 * onComplete only signals the end, onFailed any error.
 */
public interface DownloadCallback {
    void onStart();

    void onComplete();

    void onFailed();

    void onDownloaded(String fileName);
}
