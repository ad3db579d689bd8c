// Stand-in for the com.puhalive photo picker (not served by any registry): the picker behind
// setActivity/setCrop with selectPhoto: one image from the system gallery (ACTION_PICK), reported as
// the picked file's name and its copy in the cache. The host has no crop screen, so cropping is kept
// as a setting only.
package com.puhalive.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PhotoPickerManager {

    private static final PhotoPickerManager INSTANCE = new PhotoPickerManager();

    private Activity activity;
    private boolean crop;

    public static PhotoPickerManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    // multiple: one image is picked either way.
    public void selectPhoto(final PhotoPickerCallback callback, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        PickRequest.start(activity, intent, new PickRequest.Result() {
            @Override
            public void onPicked(String name, String path) {
                callback.onSelected(name, path);
            }

            @Override
            public void onFailed(String message) {
                callback.onError(message);
            }
        });
    }
}
