package com.norlaro.lib_common.common.callback;

import android.graphics.Bitmap;

/**
 * Receives the bitmap Glide decoded for GlideUtils.loadSimpleTarget.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
