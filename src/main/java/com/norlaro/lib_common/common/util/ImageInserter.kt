package com.norlaro.lib_common.common.util

import android.app.Activity
import android.media.MediaScannerConnection

/**
 * Hands a saved file to the media scanner so it shows up in the system gallery.
 */
class ImageInserter(private val activity: Activity) {
    fun insert(path: String, mimeType: String) {
        MediaScannerConnection.scanFile(activity, arrayOf(path), arrayOf(mimeType), null)
    }
}
