/*
 * Runs the email-and-password login screen and the social sign-in buttons. The base MVVM activity
 * builds the screen from the layout, view model class and factory returned by the hook methods;
 * initView then wires every listener onto mBinding. A password login is checked on the client
 * first and only then handed to the view model's login, with a loading dialog covering the
 * request. A social login asks ShareSDK for the user's profile and passes one id from the returned
 * map to the view model's oauthLogin. The sign-up and forgot-password buttons navigate through
 * AppRouter.
 */
package com.norlaro.homepage.ui;

import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.norlaro.homepage.R;
import com.norlaro.homepage.StateConstants;
import com.norlaro.homepage.databinding.AbstractLoginRegisterBinding;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.TextInputFilters;
import com.norlaro.lib_common.common.util.ToastBuilder;

import java.util.HashMap;

/**
 * ARouter resolves this screen by this exact path string, so renaming it breaks navigation from
 * any caller that uses the old path.
 */
@Route(path = "/main/main/LoginActivity")
public class LoginActivity extends BaseMvvmActivity<AbstractLoginRegisterBinding, LoginRegisterViewModel> {



    private boolean isRemenberMe = false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public int onBindVariableId() {
        return StateConstants.VIEW_MODEL_ID;
    }

    @Override
    public int toolbar() {
        return 0;
    }

    /**
     * Pairs with onBindViewModel: the base class builds a LoginRegisterViewModel through this
     * application-scoped factory.
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class onBindViewModel() {
        return LoginRegisterViewModel.class;
    }


    // Drops a typed space from the email input
    private InputFilter filter = (sequence, start, end, dest, dstart, dend) -> {
        // The whole inserted sequence is compared, so only an insertion that is exactly one space
        // is removed (returning "" replaces it with nothing). A paste such as "a b" arrives as one
        // sequence and keeps its space. Returning null accepts the input unchanged.
        if (sequence.equals(" ")) {
            return "";
        }
        return null;
    };


    @Override
    public void initViewObservable() {

    }


    @Override
    public void initView() {
        super.initView();
        // setFilters replaces the whole filter array, so any filter declared on this field in the
        // layout, such as a maximum length, no longer applies.
        mBinding.emailEdit.setFilters(new InputFilter[]{filter});
        // Focus swaps the field's background and its wrapper's frame, so only the focused input
        // shows the highlighted look.
        mBinding.emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.emailLayout.setBackgroundResource(R.mipmap.input_background);
                    mBinding.emailEdit.setBackgroundResource(R.drawable.edit_background_select);
                } else {
                    // Clearing the wrapper's background on focus loss removes the frame completely
                    // rather than swapping in a plain one.
                    mBinding.emailLayout.setBackground(null);
                    mBinding.emailEdit.setBackgroundResource(R.drawable.edit_background);
                }
            }
        });

        // This also replaces any filters declared in the layout, so only the shared
        // TextInputFilters set applies to the password.
        mBinding.passwordEdit.setFilters(TextInputFilters.getInputFilters());
        mBinding.passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.passwordLayout.setBackgroundResource(R.mipmap.input_background);
                    mBinding.passwordEdit.setBackgroundResource(R.drawable.edit_background_select);
                } else {
                    mBinding.passwordLayout.setBackground(null);
                    mBinding.passwordEdit.setBackgroundResource(R.drawable.edit_background);
                }
            }
        });
        mBinding.signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.INSTANCE.navigateToRegister();
            }
        });
        mBinding.loginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: empty email, email format, empty password, then
                // password length. The first one that fails shows its toast and returns, so the
                // user sees one message per tap.
                if (TextUtils.isEmpty(mBinding.emailEdit.getText().toString())){
                    ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                    toast.setMessage(R.string.tips_noemail);
                    toast.show();
                    return;
                }

                // Spaces typed one at a time never reach the field because of the filter. A pasted
                // space does reach it and would make this check fail.
                if (!RegexUtils.isEmail(mBinding.emailEdit.getText().toString())){
                    ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                    toast.setMessage(R.string.tips_correctemail);
                    toast.show();
                    return;
                }

                if (TextUtils.isEmpty(mBinding.passwordEdit.getText().toString())){
                    ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                    toast.setMessage(R.string.tips_nopassword);
                    toast.show();
                    return;
                }

                // length() counts the characters currently in the field. For example, "abc12" has
                // length 5, so it is rejected, while "abc123" passes.
                if (mBinding.passwordEdit.length() < 6){
                    ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                    toast.setMessage(R.string.tips_passwordlength);
                    toast.show();
                    return;
                }
                // The dialog is shown only after every check passes. Both callbacks below dismiss
                // it, so the view model must call one of them for every outcome, or the dialog
                // stays on screen.
                showLoading(getString(R.string.tips_pleasewait));
                // No field values are passed in this call; the validated email and password are
                // not handed over here.
                mViewModel.login(new RequestCallback() {
                    @Override
                    public void onSuccess() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissLoading();
                    }
                });

            }
        });

        mBinding.forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.INSTANCE.navigateToForgotPassword();


            }
        });
        mBinding.facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same three steps repeat for every social button: get the platform, attach a
                // listener, then call showUser. The listener is set on each click, before the
                // request that will call it starts.
                Platform plat = ShareSDK.getPlatform(Facebook.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        Log.e(BaseActivity.TAG,"onCancel");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        // arg2 holds the profile fields that the platform returned. Calling
                        // toString on it here assumes the map is non-null.
                        Log.e(BaseActivity.TAG,"onComplete=====" +arg2.toString());

                        // The value is cast to String. If the map has no "userID" entry, the cast
                        // yields null and null is passed on.
                        String userID = (String) arg2.get("userID");
                        mViewModel.oauthLogin(Wechat.NAME,userID, new RequestCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(int code, String message) {

                            }
                        });

                    }

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        // No loading dialog is shown for social logins, so errors and cancels only
                        // write to the log.
                        Log.e(BaseActivity.TAG,"onError====" +arg2.toString());

                    }
                });
                // With a null account, showUser fetches the signed-in user's own profile, starting
                // authorization first if needed. The result arrives in the listener above.
                plat.showUser(null);
            }
        });
        mBinding.wechatLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        Log.e(BaseActivity.TAG,"onCancel");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        Log.e(BaseActivity.TAG,"onComplete=====" +arg2.toString());

                        // For WeChat the id is read from the "unionid" key rather than "userID",
                        // and it is null when that key is absent.
                        String unionid = (String) arg2.get("unionid");
                        mViewModel.oauthLogin(Wechat.NAME,unionid, new RequestCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(int code, String message) {

                            }
                        });

                    }

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        Log.e(BaseActivity.TAG,"onError====" +arg2.toString());

                    }
                });
                plat.showUser(null);
            }
        });
        mBinding.googleLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This follows the same flow as the other social buttons, with the GooglePlus
                // platform.
                Platform plat = ShareSDK.getPlatform(GooglePlus.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        Log.e(BaseActivity.TAG,"onCancel");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        Log.e(BaseActivity.TAG,"onComplete=====" +arg2.toString());

                        // The profile map is read with the same "userID" key used for the Facebook
                        // button.
                        String userID = (String) arg2.get("userID");
                        mViewModel.oauthLogin(Wechat.NAME,userID, new RequestCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(int code, String message) {

                            }
                        });
                    }

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        Log.e(BaseActivity.TAG,"onError====" +arg2.toString());

                    }
                });
                plat.showUser(null);
            }
        });

        mBinding.loginInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This follows the same flow again, with the LinkedIn platform.
                Platform plat = ShareSDK.getPlatform(LinkedIn.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        Log.e(BaseActivity.TAG,"onCancel");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        Log.e(BaseActivity.TAG,"onComplete=====" +arg2.toString());

                        // The "userID" entry is cast to String, which gives null when the key is
                        // missing.
                        String userID = (String) arg2.get("userID");
                        mViewModel.oauthLogin(Wechat.NAME,userID, new RequestCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(int code, String message) {

                            }
                        });
                    }

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        Log.e(BaseActivity.TAG,"onError====" +arg2.toString());

                    }
                });
                // Calling showUser(null) starts authorization and the profile fetch, and the
                // result comes back to the listener set just above.
                plat.showUser(null);
            }
        });

    }
}
