// Stand-in for the com.puhalive photo picker (not served by any registry): the answer to PhotoPicker.pick.
package com.puhalive.photopicker;

public interface OnPhotoSelectListener {
    void onImageSelected(String cameraImageFilePath, String selectedImages);

    void onImagesSelected(String selectedImages);
}
