package com.norlaro.lib_common.common.callback;

import android.graphics.Bitmap;

/**
 * Result of Utils.getActivityImg: onImageReady for an image fetched from the network,
 * onLocalLoaded for one decoded from the local copy.
 */
public interface ImageCallback {
    void onImageReady(Bitmap bitmap);

    void onLocalLoaded(Bitmap bitmap);
}
