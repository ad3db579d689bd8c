package com.norlaro.module_setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.ApiManager;
import com.norlaro.lib_common.api.dto.LoginAndRegisterDTO;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.module_setting.ui.SettingActivity;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void explore() throws Exception {
        AppDriver.signIn("pw@example.com", "secret1");
        LoginAndRegisterDTO dto = new LoginAndRegisterDTO();
        dto.setUserEmail("pw@example.com");
        ApiManager.INSTANCE.onApiAop("YoungFit");
        System.out.print(app.launch() + "\n" + app.screen());
        app.start(new Intent(app.app, SettingActivity.class));
        System.out.print(app.screen());
        app.click("btn_setting_resetpassword");
        System.out.print(app.screen());
        app.type("edit_old", "secret1").type("edit_new", "secret2").type("edit_new_reconfirm", "secret2");
        app.click("btn_save");
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        TextView t = ShadowToast.getLatestToast().getView().findViewById(app.app.getResources().getIdentifier("txt_toast_title", "id", app.app.getPackageName()));
        System.out.println("TOAST " + t.getText());
        dto.setUserPassword("secret2");
        System.out.println("login new " + RetrofitManager.getInstance().getCommonService().login(dto).blockingFirst().status);
        dto.setUserPassword("secret1");
        System.out.println("login old " + RetrofitManager.getInstance().getCommonService().login(dto).blockingFirst().status);
    }
}
