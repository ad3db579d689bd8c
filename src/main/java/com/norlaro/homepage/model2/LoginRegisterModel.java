/*
 * Wraps seven calls of the CommonService obtained from RetrofitManager: verification code, login,
 * third-party login, register, reset code, new password and user-info update. Every method follows
 * the same order. It calls ApiManager.INSTANCE.onApiAop with the same fixed string, then makes the
 * service call. The resulting Observable then passes through RxAdapter's exception transformer and
 * after that its schedulers transformer. Each method returns a raw Observable, so subscribers must
 * cast emitted items to the response type they expect.
 */
package com.norlaro.homepage.model2;

import android.app.Application;

import com.norlaro.lib_common.api.CommonService;
import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.ApiManager;
import com.norlaro.lib_common.api.dto.ForgotPassWordBean;
import com.norlaro.lib_common.api.dto.LoginAndRegisterDTO;
import com.norlaro.lib_common.api.dto.OauthloginBean;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.api.http.RxAdapter;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

/**
 * 注册登录Model
 */
public class LoginRegisterModel extends BaseModel {
    /**
     * Static, so one reference is shared by every instance, and each constructor call reassigns it
     * from RetrofitManager.getInstance().
     */
    private static CommonService commonService2;

    public LoginRegisterModel(Application application) {
        super(application);
        commonService2 = RetrofitManager.getInstance().getCommonService();
    }


    public Observable requestVerificationCode(ForgotPassWordBean forgotPassWordBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        // The two compose steps run in the same order in every method of this class. Keep that
        // order when adding a method, so all calls are wrapped alike.
        return commonService2.verificationCode(forgotPassWordBean).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable login(LoginAndRegisterDTO dto) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService2.login(dto).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }
    //第三方 登录
    public Observable oauthLogin(OauthloginBean oauthloginBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService2.oauthlogin(oauthloginBean).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable register(LoginAndRegisterDTO dto) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService2.register(dto).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 重置密码请求验证码
     */
    public Observable sendResetCode(ForgotPassWordBean forgotPassWordBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        // Calls sendCode, not verificationCode, although both take a ForgotPassWordBean.
        return commonService2.sendCode(forgotPassWordBean).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable resetPassword(LoginAndRegisterDTO dto) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        // Sends the same LoginAndRegisterDTO type that login and register use, but to
        // setNewPassword.
        return commonService2.setNewPassword(dto).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }

    public Observable updateUserInfo(UserInfo dto) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        // Passes the whole UserInfo object as the request body argument.
        return commonService2.updateUserInfo(dto).compose(RxAdapter.exceptionTransformer()).compose(RxAdapter.schedulersTransformer());
    }


}
