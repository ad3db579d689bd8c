// Stand-in for the com.puhalive photo picker (not served by any registry): the answer to PhotoPicker.setOnPickListener.
package com.puhalive.photopicker;

public interface PhotoPickListener {
    void onPickSuccess(String path, String uriPath);

    void onPickFailed(String path);
}
