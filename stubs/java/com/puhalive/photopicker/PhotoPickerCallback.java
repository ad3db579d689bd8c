// Stand-in for the com.puhalive photo picker (not served by any registry): the answer to PhotoPickerManager.selectPhoto.
package com.puhalive.photopicker;

public interface PhotoPickerCallback {
    void onError(String message);

    void onSelected(String name, String path);
}
