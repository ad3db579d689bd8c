package com.norlaro.module_setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.norlaro.module_setting.ui.SettingActivity;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final AppDriver app = new AppDriver();

    void pump() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void explore() throws Exception {
        AppDriver.signIn("fb@example.com", "secret1");
        SPUtils.getInstance().put("REMENBER_ME_EMAIL", "fb@example.com");
        app.start(new Intent(app.app, SettingActivity.class));
        app.click("btn_setting_feedback");
        System.out.print(app.screen());
        for (int k = 0; k < 2; k++) {
            app.click("btn_addpic");
            Activity a = app.current();
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            System.out.println("PICK " + pick);
            File f = new File(a.getFilesDir(), "photo" + k + ".jpg");
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) k});
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            pump();
            System.out.print(app.screen());
        }
        app.type("edit_feedback", "The strap is loose");
        System.out.println("SUM " + ((TextView) app.view("tv_sum")).getText());
        app.click("done");
        pump();
        System.out.print(app.screen());
    }
}
