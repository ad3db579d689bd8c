/*
 * Settings menu that sends the user to each device and account sub-screen. Most device entries
 * first check that the MAC stored under "current_bind_mac" is non-empty and connected over BLE,
 * and show a "device not connected" toast otherwise. Info, reset password and feedback open
 * without that check. The auto-sync switch is saved under "ISAUTOSYNC" and announced on RxBus. The
 * camera button needs both a connection and camera plus storage permissions before it opens
 * CameraActivity.
 */
package com.norlaro.module_setting.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.common.camera.CameraActivity;
import com.norlaro.lib_common.common.dialog.MultiPermissionDialog;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.PermissionHelper;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.SettingsListBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/setting/main/SettingActivity")
public class SettingActivity extends BaseMvvmActivity<SettingsListBinding, SettingViewModel> {
    /**
     * Requested together: RxPermissions emits a single true only when every permission in the
     * group is granted, so one denial blocks the camera.
     */
    private final String[] permissionsGroup = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * Returns true only when a bound MAC is stored and BleManager reports it connected; on false
     * it has already shown the toast, so callers just return. Only the camera button uses it; the
     * menu buttons repeat the same check inline.
     */
    private boolean isConnectBindMac() {
        String bindMac = SPUtils.getInstance().getString("current_bind_mac");

        if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
            ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
            toastBuilder.setMessage(R.string.tips_devicenotconnected);
            toastBuilder.show();
            return false;
        }
        return true;
    }

    /**
     * Opens the app's system settings page so permissions refused earlier can be granted by hand.
     */
    private void openPermissionSettings() {
        PermissionHelper.INSTANCE.openAppSettings(this);
    }

    /**
     * Granted opens CameraActivity straight away. Otherwise a permission dialog is shown whose
     * action leads to the app settings page, and the isShowing check keeps a second result from
     * stacking another show on it.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            this.startActivity(new Intent(this, CameraActivity.class));
        } else {
            MultiPermissionDialog dialog =
                    new MultiPermissionDialog(this, 1);
            dialog.setListener(this::openPermissionSettings);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestCameraAndStoragePermission() {
        new RxPermissions(this)
                .request(permissionsGroup)
                .subscribe(this::onPermissionResult);
    }

    @Override
    public void initData() {
        //重置设置开关按钮
        boolean isOpenAutoSync = SPUtils.getInstance().getBoolean("ISAUTOSYNC", false);
        // Restores the saved auto-sync state, false when never set; this programmatic setChecked
        // is ignored by the switch listener's isPressed check, so it neither re-saves nor
        // re-broadcasts.
        mBinding.switchAutosync.setChecked(isOpenAutoSync);
        String userEmail = LoginDTO.getLoginDTO().getUser().getUserEmail();
        // The reset-password entry is shown only for a logged-in user with a non-empty email.
        if (TextUtils.isEmpty(userEmail)) {
            mBinding.btnSettingResetpassword.setVisibility(View.GONE);
        } else {
            mBinding.btnSettingResetpassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        // Each device setting screen is opened only after the same bound-MAC connection check, so
        // those screens start with a connected device.
        mBinding.btnSettingUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }
                AppRouter.INSTANCE.navigateToUnit();
            }
        });
        mBinding.btnSettingHrandpressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }
                AppRouter.INSTANCE.navigateToHRAndPressure();
            }
        });
        mBinding.btnSettingInativityalert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }
                AppRouter.INSTANCE.navigateToInactivityAlert();
            }
        });
        mBinding.btnSettingHandwash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }
                AppRouter.INSTANCE.navigateToHandWashAlert();
            }
        });
        mBinding.btnSettingReminders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }
                AppRouter.INSTANCE.navigateToReminders();
            }
        });
        mBinding.btnSettingTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }
                AppRouter.INSTANCE.navigateToTemperature();
            }
        });
        mBinding.btnSettingNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }
                AppRouter.INSTANCE.navigateToNotification();
            }
        });
        mBinding.btnSettingGoals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }
                AppRouter.INSTANCE.navigateToGoals();
            }
        });
        mBinding.btnSettingSmsquickyreply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SettingActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }
                AppRouter.INSTANCE.navigateToSmsQuickyReply();
            }
        });
        // Info, reset password and feedback do not need the device, so they navigate with no
        // connection check.
        mBinding.btnSettingInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.INSTANCE.navigateToInfo();
            }
        });
        mBinding.btnSettingResetpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.INSTANCE.navigateToResetPassword();
            }
        });
        mBinding.btnSettingFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppRouter.INSTANCE.navigateToFeedBack();

            }
        });
        mBinding.switchAutosync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only changes made by the user's own press pass; setChecked calls from code, such
                // as the one in initData, end here without saving or broadcasting.
                if (!compoundButton.isPressed()) {
                    return;
                }
                //保存自动同步状态到SharePreference
                SPUtils.getInstance().put("ISAUTOSYNC", b);
                // Subscribers on "AUTO_SYNC_STATE_CHANGE" get the new boolean right after it is
                // saved.
                RxBus.getDefault().post(b, "AUTO_SYNC_STATE_CHANGE");
            }
        });
        mBinding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connection is checked before permissions, so an unconnected user sees the toast
                // and no permission prompt.
                if (!isConnectBindMac()) {
                    return;
                }
                requestCameraAndStoragePermission();
            }
        });

    }


    /**
     * Nothing is subscribed here; this screen only sends and routes and handles no device replies.
     */
    @Override
    public void initViewObservable() {

    }
}
