/*
 * Drives login, third-party login, registration, reset-code sending, password reset, code checking
 * and profile edits. Each builds a request bean from the bound fields or its arguments and
 * subscribes to the matching RxJava call on mModel. The login form starts from values saved in
 * SPUtils. Both login paths write user info, remember-me state, login flag and token back to
 * SPUtils, then query the bound device and route on the stored mac through routeByBoundDevice.
 * Results go back to the screen through RequestCallback, except updateInfo, which hands the
 * caller's own Observer to the call.
 */
package com.norlaro.homepage.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.homepage.model2.LoginRegisterModel;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.api.dto.ForgotPassWordBean;
import com.norlaro.lib_common.api.dto.LoginAndRegisterDTO;
import com.norlaro.lib_common.api.dto.OauthloginBean;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.device.BindDeviceBean;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.api.http.ExceptionHandler;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.ErrorMessageHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginRegisterViewModel extends BaseViewModel<LoginRegisterModel> {


    /**
     * 以下为登录页面使用变量
     */
    public ObservableField<String> email = new ObservableField<>(SPUtils.getInstance().getString("REMENBER_ME_EMAIL"));
    /**
     * Prefilled from the REMENBER_ME_* keys that a successful login writes; with remember-me off
     * those keys are rewritten as empty strings, so the form opens blank next time.
     */
    public ObservableField<String> password = new ObservableField<>(SPUtils.getInstance().getString("REMENBER_ME_PASSWORD"));
    /**
     * getBoolean on a key never written gives false, so remember-me starts unchecked until a login
     * has stored a choice.
     */
    public ObservableField<Boolean> isRemenberMe = new ObservableField<>(SPUtils.getInstance().getBoolean("ISREMENBERME"));
    /**
     * 以下为注册页面使用变量
     */

    public ObservableField<String> regemail = new ObservableField<>("");
    /**
     * These start empty rather than from stored values; register() reads regemail, regpassword and
     * regConfirmPassword when it is called.
     */
    public ObservableField<String> regpassword = new ObservableField<>("");
    public ObservableField<String> regConfirmPassword = new ObservableField<>("");
    public ObservableField<Boolean> iagree = new ObservableField<>(false);

    public LoginRegisterViewModel(@NonNull Application application, LoginRegisterModel model) {
        super(application,model);
    }

    /**
     * 登录
     */
    public void login(final RequestCallback callback) {
        // The bean is filled from the bound fields at call time, so it holds whatever the user has
        // typed at the moment login is pressed.
        LoginAndRegisterDTO loginAndRegisterDTO = new LoginAndRegisterDTO();
        loginAndRegisterDTO.setUserEmail(email.get());
        loginAndRegisterDTO.setUserPassword(password.get());

        mModel.login(loginAndRegisterDTO).subscribe(new Observer<ResultDTO<UserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<UserInfo> response) {
                // onSuccess fires for every parsed reply, before the status is checked, so it only
                // means a reply arrived; a non-zero status still counts as a failed login and goes
                // to ErrorMessageHelper.
                callback.onSuccess();
                int status = response.status;
                // Status 0 is the only case that stores the session and navigates on.
                if (status == 0) {
                    // The user info is saved only when its JSON form is non-empty.
                    String obj = GsonUtils.toJson(response.data);
                    if (!TextUtils.isEmpty(obj)) {
                        SPUtils.getInstance().put("user_info", obj);
                    }
                    SPUtils.getInstance().put("ISREMENBERME", isRemenberMe.get());
                    SPUtils.getInstance().put("ISLOGIN", true);
                    // With remember-me on, the typed email and password are kept for the next
                    // prefill; with it off both keys are overwritten with empty strings so no
                    // earlier account reappears.
                    if (isRemenberMe.get()) {
                        SPUtils.getInstance().put("REMENBER_ME_EMAIL", email.get());
                        SPUtils.getInstance().put("REMENBER_ME_PASSWORD", password.get());
                    } else {
                        SPUtils.getInstance().put("REMENBER_ME_EMAIL", "");
                        SPUtils.getInstance().put("REMENBER_ME_PASSWORD", "");
                    }

                    // The token is written only when non-empty, so an empty token in the reply
                    // leaves any earlier TOKEN value in place.
                    if (!TextUtils.isEmpty(response.data.getAccessToken())) {
                        SPUtils.getInstance().put("TOKEN", response.data.getAccessToken());
                    }

                    // The device lookup starts only after the session data above is written, and
                    // it passes an empty parameter map.
                    BaseModel.queryBindDevice(new HashMap<>()).subscribe(new Observer<ResultDTO<BindDeviceBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResultDTO<BindDeviceBean> bindDeviceBeanResultDTO) {
                            // A reply with null data leaves any earlier current_bind_mac
                            // untouched, so routing then uses the previously stored mac.
                            if (bindDeviceBeanResultDTO.data != null) {
                                SPUtils.getInstance().put("current_bind_mac", bindDeviceBeanResultDTO.data.getDeviceMac());
                            }
                            routeByBoundDevice();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("xxxx", "onError===" + e.toString());
                            // A failed lookup still routes, using whatever mac was stored before,
                            // so the user is never left on the login screen after a successful
                            // login.
                            routeByBoundDevice();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                } else {
                    // A non-zero status shows a mapped message and does no navigation and no
                    // storage.
                    ErrorMessageHelper.INSTANCE.showError(status);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Network or parse failures reach the caller as code 0 with an empty message.
                callback.onFail(0, "");
                // Codes 1002 and 1006 from ExceptionHandler skip the generic failure toast; every
                // other code shows it.
                int code = ExceptionHandler.handleException(throwable).code;
                if (code != 1002 && code != 1006) {
                    ToastBuilder builder = new ToastBuilder(BaseApplication.getInstance());
                    builder.setMessage(R.string.fail);
                    builder.show();
                }
                Log.e("xxxx", "onError===" + throwable.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Leaves the login screen for the home screen when a watch is bound (current_bind_mac is
     * set), else for the choice of watch.
     */
    private void routeByBoundDevice() {
        String mac = SPUtils.getInstance().getString("current_bind_mac");
        // The current screen is finished on both branches before navigation, whether or not a mac
        // is stored.
        ActivityStack.getInstance().finishCurrentActivity();
        // TextUtils.isEmpty treats both null and an empty string as no bound device, so either one
        // routes to product choice.
        if (!TextUtils.isEmpty(mac))
            AppRouter.INSTANCE.navigateToMain();
        else
            AppRouter.INSTANCE.navigateToChooseProducts();
    }

    /**
     * 第三方登录
     */
    public void oauthLogin(String type, String accessToken, final RequestCallback callback) {
        // The third-party token is sent in the uuid field and the provider type as the source.
        OauthloginBean oauthloginBean = new OauthloginBean();
        oauthloginBean.setSource(type);
        oauthloginBean.setUuid(accessToken);

        mModel.oauthLogin(oauthloginBean).subscribe(new Observer<ResultDTO<UserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<UserInfo> response) {
                // As in login, onSuccess is called before the status check, so it fires on any
                // reply.
                callback.onSuccess();
                if (response.status == 0) {
                    String obj = GsonUtils.toJson(response.data);
                    if (!TextUtils.isEmpty(obj)) {
                        SPUtils.getInstance().put("user_info", obj);
                    }
                    // Stores the same state as login, including the login form's email and
                    // password when remember-me is on, even though this path does not send them.
                    SPUtils.getInstance().put("ISREMENBERME", isRemenberMe.get());
                    SPUtils.getInstance().put("ISLOGIN", true);
                    if (isRemenberMe.get()) {
                        SPUtils.getInstance().put("REMENBER_ME_EMAIL", email.get());
                        SPUtils.getInstance().put("REMENBER_ME_PASSWORD", password.get());
                    } else {
                        SPUtils.getInstance().put("REMENBER_ME_EMAIL", "");
                        SPUtils.getInstance().put("REMENBER_ME_PASSWORD", "");
                    }

                    if (!TextUtils.isEmpty(response.data.getAccessToken())) {
                        SPUtils.getInstance().put("TOKEN", response.data.getAccessToken());
                    }
                    // Same device lookup and routing as login, so both sign-in paths reach the
                    // same next screen for the same stored mac.
                    BaseModel.queryBindDevice(new HashMap<>()).subscribe(new Observer<ResultDTO<BindDeviceBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResultDTO<BindDeviceBean> bindDeviceBeanResultDTO) {
                            if (bindDeviceBeanResultDTO.data != null) {
                                SPUtils.getInstance().put("current_bind_mac", bindDeviceBeanResultDTO.data.getDeviceMac());
                            }
                            routeByBoundDevice();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("xxxx", "onError===" + e.toString());
                            routeByBoundDevice();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                } else {
                    // Unlike login, a non-zero status shows the server's own message as a toast
                    // instead of going through ErrorMessageHelper.
                    ToastBuilder builder = new ToastBuilder(BaseApplication.getInstance());
                    builder.setMessage(response.message);
                    builder.show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Same failure handling as login, minus the log line.
                callback.onFail(0, "");
                int code = ExceptionHandler.handleException(throwable).code;
                if (code != 1002 && code != 1006) {
                    ToastBuilder builder = new ToastBuilder(BaseApplication.getInstance());
                    builder.setMessage(R.string.fail);
                    builder.show();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 注册
     */
    public void register(final RequestCallback callback) {
        // All three registration fields are sent as typed.
        LoginAndRegisterDTO loginAndRegisterDTO = new LoginAndRegisterDTO();
        loginAndRegisterDTO.setUserEmail(regemail.get());
        loginAndRegisterDTO.setUserPassword(regpassword.get());
        loginAndRegisterDTO.setUserConfirmPassword(regConfirmPassword.get());
        mModel.register(loginAndRegisterDTO).subscribe(new Observer<ResultDTO<UserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<UserInfo> response) {
                // onSuccess again fires on any reply, before the status check.
                callback.onSuccess();
                int status = response.status;
                if (status == 0) {
                    String obj = GsonUtils.toJson(response.data);
                    if (!TextUtils.isEmpty(obj)) {
                        SPUtils.getInstance().put("user_info", obj);
                    }
                    if (!TextUtils.isEmpty(response.data.getAccessToken())) {
                        SPUtils.getInstance().put("TOKEN", response.data.getAccessToken());
                    }
                    // Registration stores only the user info and token; remember-me, ISLOGIN and
                    // the bound device are left alone. It then replaces the current screen with
                    // the profile form for the new user's id.
                    ActivityStack.getInstance().finishCurrentActivity();
                    AppRouter.INSTANCE.navigateToRegisterInformation(response.data.getUserId());
                } else {
                    // A non-zero status shows the mapped error and stays on the registration
                    // screen.
                    ErrorMessageHelper.INSTANCE.showError(status);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onFail(0, "");
                int code = ExceptionHandler.handleException(throwable).code;
                if (code != 1002 && code != 1006) {
                    ToastBuilder builder = new ToastBuilder(BaseApplication.getInstance());
                    builder.setMessage(R.string.fail);
                    builder.show();
                }
                Log.e("xxxx", "onError===" + throwable.toString());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendCode(String email, final RequestCallback callback) {
        // The email comes from the argument, not from the bound fields, so the caller chooses
        // which address receives the code.
        ForgotPassWordBean forgotPassWordBean = new ForgotPassWordBean();
        forgotPassWordBean.setUserEmail(email);
        mModel.sendResetCode(forgotPassWordBean).subscribe(new Observer<ResultDTO<UserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<UserInfo> response) {
                int status = response.status;
                // Here onSuccess fires only for status 0; otherwise the mapped error is shown and
                // the server's status and message are passed to onFail.
                if (status == 0) {
                    callback.onSuccess();
                } else {
                    ErrorMessageHelper.INSTANCE.showError(status);
                    callback.onFail(response.status, response.message);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Transport failures are reported as onFail(0, "") with no toast.
                callback.onFail(0, "");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 重置密码
     */
    public void setNewPassword(String email, String password, String confirmPW, final RequestCallback callback) {
        LoginAndRegisterDTO loginAndRegisterDTO = new LoginAndRegisterDTO();
        loginAndRegisterDTO.setUserEmail(email);
        loginAndRegisterDTO.setUserPassword(password);
        loginAndRegisterDTO.setUserConfirmPassword(confirmPW);
        // The reset takes its email, password and confirmation from the arguments and touches no
        // stored state.
        mModel.resetPassword(loginAndRegisterDTO).subscribe(new Observer<ResultDTO<UserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<UserInfo> response) {
                int status = response.status;
                if (status == 0) {
                    callback.onSuccess();
                } else {
                    // A non-zero status is passed on with an empty message and nothing is shown,
                    // so any display is up to the caller.
                    callback.onFail(response.status, "");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onFail(0, "");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 编辑个人资料
     */
    public void updateInfo(String id, String head, String name, long birthday, long height, double weight, int sex, int unit, Observer observer) {
        // Height, unit and weight are sent as strings built by concatenation: height 175 gives
        // "175", unit 1 gives "1", and a weight of 62 gives "62.0" because it is a double.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(name);
        userInfo.setUserAvatar(head);
        userInfo.setUserBirthday(birthday);
        userInfo.setUserHeight(height + "");
        userInfo.setUserUnit(unit + "");
        userInfo.setUserWeight(weight + "");
        userInfo.setUserSex(sex);
        userInfo.setUserId(id);

        // The caller's raw Observer gets the reply directly, so all success, status and error
        // handling is its own.
        mModel.updateUserInfo(userInfo).subscribe(observer);
    }

    /**
     * Checks an emailed code: status 0 goes to onSuccess, any other status goes to onFail with the
     * server's status and message, and transport errors go to onFail(0, ""). Nothing is shown to
     * the user from here.
     */
    public void verificationCode(String email, String code, final RequestCallback callback) {
        ForgotPassWordBean forgotPassWordBean = new ForgotPassWordBean();
        forgotPassWordBean.setUserEmail(email);
        forgotPassWordBean.setVerificationCode(code);
        mModel.requestVerificationCode(forgotPassWordBean).subscribe(new Observer<ResultDTO<UserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<UserInfo> response) {
                int status = response.status;
                if (status == 0) {
                    callback.onSuccess();
                } else {
                    callback.onFail(response.status, response.message);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onFail(0, "");
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
