package com.norlaro.module_bind;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BindWatchTest {
    static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("youngfit.server") + "YoungFit/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void explore() throws Exception {
        AppDriver.backend();
        JsonObject r = post("user/register", "{\"userEmail\":\"bind@example.com\",\"userPassword\":\"pw123456\",\"userConfirmPassword\":\"pw123456\"}");
        System.out.println(r);
        SPUtils.getInstance().put("user_info", r.get("data").toString());
        SPUtils.getInstance().put("TOKEN", r.getAsJsonObject("data").get("accessToken").getAsString());
        SPUtils.getInstance().put("ISLOGIN", true);
        SPUtils.getInstance().put("privacy_key", (long) AppUtils.getAppVersionCode());
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(RuntimeEnvironment_app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA);
        AppDriver app = new AppDriver();
        app.launch();
        System.out.print(app.screen());
        app.click("btn_next");
        System.out.print(app.screen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.follow();
        System.out.print(app.screen());
        Intent s = shadowOf(app.app).getNextStartedService();
        System.out.println("service " + s);
    }

    static android.app.Application RuntimeEnvironment_app() { return org.robolectric.RuntimeEnvironment.getApplication(); }
}
