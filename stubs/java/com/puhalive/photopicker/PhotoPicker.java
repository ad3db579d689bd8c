// Stand-in for the com.puhalive photo picker (not served by any registry): the picker behind
// init/setActivity with pick, setOnPickListener and pickPhoto. Each call picks one image from the
// system picker and reports the picked file's name and its copy in the cache. The host has no crop
// screen and the system picker offers the camera itself, so cropping and the camera switch are kept
// as settings only.
package com.puhalive.photopicker;

import android.app.Activity;

public class PhotoPicker {

    private static final PhotoPicker INSTANCE = new PhotoPicker();

    private Activity activity;
    private boolean cropEnabled;
    private boolean takePhotoEnabled;
    private boolean showGif = true;

    public static PhotoPicker getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    public void setTakePhotoEnabled(boolean takePhotoEnabled) {
        this.takePhotoEnabled = takePhotoEnabled;
    }

    public void setShowGif(boolean showGif) {
        this.showGif = showGif;
    }

    // multiple: one image is picked either way.
    public void pick(final OnPhotoSelectListener listener, boolean multiple) {
        PickRequest.start(activity, PickRequest.getContentIntent(showGif), new PickRequest.Result() {
            @Override
            public void onPicked(String name, String path) {
                listener.onImageSelected(name, path);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    public void setOnPickListener(final PhotoPickListener listener, boolean multiple) {
        PickRequest.start(activity, PickRequest.getContentIntent(showGif), new PickRequest.Result() {
            @Override
            public void onPicked(String name, String path) {
                listener.onPickSuccess(name, path);
            }

            @Override
            public void onFailed(String message) {
                listener.onPickFailed(message);
            }
        });
    }

    public void pickPhoto(final PhotoPickCallback callback, boolean multiple) {
        PickRequest.start(activity, PickRequest.getContentIntent(showGif), new PickRequest.Result() {
            @Override
            public void onPicked(String name, String path) {
                callback.onPhotoPicked(name, path);
            }

            @Override
            public void onFailed(String message) {
                callback.onPickFailed(message);
            }
        });
    }
}
