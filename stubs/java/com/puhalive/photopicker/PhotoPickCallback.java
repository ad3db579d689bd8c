// Stand-in for the com.puhalive photo picker (not served by any registry): the answer to PhotoPicker.pickPhoto.
package com.puhalive.photopicker;

public interface PhotoPickCallback {
    void onPhotoPicked(String url1, String url2);

    void onPickFailed(String path);
}
