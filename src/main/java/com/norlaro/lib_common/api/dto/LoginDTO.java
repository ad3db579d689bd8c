/*
 * Rebuilds login state from SharedPreferences on demand. getLoginDTO replaces the static instance
 * with a new one and, when the "user_info" string is non-empty, parses it with Gson into a
 * UserInfo. An empty or missing entry leaves user null, which isLogin reports as logged out.
 */
package com.norlaro.lib_common.api.dto;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.entity.user.UserInfo;

public class LoginDTO {

    private static LoginDTO sLoginDTO;
    private UserInfo user;



    public static LoginDTO getLoginDTO() {
        initLoginDTO();
        return sLoginDTO;
    }

    private static void initLoginDTO() {
        sLoginDTO = new LoginDTO();
        String strLoginBean = SPUtils.getInstance().getString("user_info");
        if (!TextUtils.isEmpty(strLoginBean)) {
            UserInfo loginBean = GsonUtils.fromJson(strLoginBean, UserInfo.class);
            sLoginDTO.setUser(loginBean);
        }
    }

    public UserInfo getUser() {
        return user;
    }

    public boolean isLogin() {
       return sLoginDTO.getUser() != null;
    }


    public void setUser(UserInfo user) {
        this.user = user;
    }

}
