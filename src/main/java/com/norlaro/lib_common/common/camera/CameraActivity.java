package com.norlaro.lib_common.common.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.rxbus.RxBus;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.command.BleCmdUtils;
import com.norlaro.lib_common.common.util.ImageInserter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import sp.NorlaRo;

/**
 * Remote shutter: shows the back camera's preview and takes a picture when the watch's shutter
 * is pressed (RxBus "CAMERA_CONTROLL") or the preview is tapped. Pictures are saved as JPEG in the
 * app's pictures folder and handed to the gallery. Opening tells the watch through a CAMERA write,
 * and while open the watch's CAMERA check is answered with SUCCEED.
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    private static final String TAG = "CameraActivity";
    private Camera camera;
    private boolean takingPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView surfaceView = new SurfaceView(this);
        surfaceView.getHolder().addCallback(this);
        surfaceView.setOnClickListener(v -> takePicture());
        setContentView(surfaceView);

        RxBus.getDefault().subscribe(this, "CAMERA_CONTROLL", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                runOnUiThread(() -> takePicture());
            }
        });
        RxBus.getDefault().subscribe(this, "CAMERA", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                NorlaRo.Response.Builder response = NorlaRo.Response.newBuilder()
                        .setCode(NorlaRo.Code.CAMERA)
                        .setResult(NorlaRo.Response.Result.SUCCEED);
                CommandBean commandBean = new CommandBean();
                commandBean.data = NorlaRo.Pro.newBuilder().setResponse(response);
                commandBean.passageway = BleUuids.uuid1003;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        });
        BleCmdUtils.sendDataCommand(NorlaRo.Data.newBuilder(), NorlaRo.Code.CAMERA);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // No camera, or it is in use by another app: the screen stays empty.
            Log.e(TAG, "camera unavailable", e);
            camera = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Ignored while a picture is still being saved.
     */
    private void takePicture() {
        if (camera == null || takingPicture) {
            return;
        }
        takingPicture = true;
        camera.takePicture(null, null, (data, cam) -> {
            savePicture(data);
            takingPicture = false;
            // The preview stops after a picture; it is started again for the next one.
            cam.startPreview();
        });
    }

    private void savePicture(byte[] data) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.e(TAG, "save picture failed", e);
            return;
        }
        new ImageInserter(this).insert(file.getAbsolutePath(), "image/jpeg");
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        releaseCamera();
        super.onDestroy();
    }
}
