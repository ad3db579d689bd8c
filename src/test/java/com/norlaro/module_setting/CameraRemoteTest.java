/*
 * The watch's camera command takes a picture on the phone. The test connects the simulated watch,
 * grants camera and storage permissions, opens the camera screen from settings and hands its
 * preview a surface. It then pushes the watch's CAMERA_CONTROLL write request and waits for one
 * file in the app's pictures directory.
 */
package com.norlaro.module_setting;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.norlaro.lib_common.common.camera.CameraActivity;
import com.norlaro.module_setting.ui.SettingActivity;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;

import sp.NorlaRo;

/** Camera remote (settings, camera row): the watch's shutter takes a picture on the phone. */
@RunWith(RobolectricTestRunner.class)
public class CameraRemoteTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void watchShutterTakesAPicture() throws Exception {
        SimulatedWatch watch = AppDriver.connectWatch();
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.start(new Intent(app.app, SettingActivity.class));
        CameraActivity camera = (CameraActivity) app.click("btn_camera");
        // The host creates the preview surface.
        SurfaceView preview = (SurfaceView) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
        // Calling every registered surfaceCreated lets the camera screen proceed as if its preview
        // surface exists.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);

        // A write request carrying only the code, with no data.
        watch.push(NorlaRo.Pro.newBuilder().setWriteRequest(NorlaRo.WriteRequest.newBuilder()
                .setCode(NorlaRo.Code.CAMERA_CONTROLL)).build());
        File pictures = camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // One shutter command should leave exactly one picture.
        AppDriver.runUntil(() -> pictures.list().length == 1);
    }
}
