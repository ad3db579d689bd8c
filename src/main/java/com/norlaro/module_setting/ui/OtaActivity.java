/*
 * Runs a firmware update for the bound BLE device and shows its progress and outcome. Tapping
 * upgrade while the device stored under "current_bind_mac" is connected removes a gps entry from
 * the shared PublicVar update list, posts the list under "SEND_COMMAND_OTALIST" and switches to
 * the upgrading view. Progress events on "OTA_PROGRESS_UPDATE" drive the circular bar, and the
 * final code on "OTA_RESULT" swaps in the result panel. isOTAing is set on start and cleared on
 * result, and blocks both the back button and the back key in between. oTAResult decides whether
 * the result button closes the screen or resets it for another try.
 */
package com.norlaro.module_setting.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.entity.OTAProgressBean;
import com.norlaro.lib_common.api.entity.ota.OtaDownloadBean;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.DecimalUtil;
import com.norlaro.lib_common.common.util.PublicVar;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.DisplayFormatter;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.AbstractOtaUpgradeBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;
import com.norlaro.norlaRoBluetooth.BleManager;

import java.util.ArrayList;

@Route(path = "/setting/main/OtaActivity")
public class OtaActivity extends BaseMvvmActivity<AbstractOtaUpgradeBinding, SettingViewModel> {

    /**
     * True from a connected upgrade start until a result arrives; while it is set, back navigation
     * is refused.
     */
    private boolean isOTAing = false;
    /**
     * Outcome of the last finished update; the result button reads it to choose between closing
     * and retrying.
     */
    private boolean oTAResult = false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_ota;
    }

    @Override
    public int onBindVariableId() {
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

    @Override
    public int toolbar() {
        return 0;
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();

        setStateBarHeight(mBinding.viewStateBar);

        // Keeps the screen on for the whole transfer; the flag is cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button is ignored while an update is running.
                if(!isOTAing){
                    finishActivity();
                }
            }
        });

        // The debounce drops further taps for 3000 ms, so a quick double tap cannot start two
        // updates.
        ClickUtils.applySingleDebouncing(mBinding.btnUpgrade,3000L, view -> {
            startOtaUpdate(view);
        });

        mBinding.btnBindResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On success the screen closes; on failure the content view comes back, progress
                // is reset to 0 and the wave stops, so the user can start again.
                if (oTAResult) {
                    finishActivity();
                } else {
                    mBinding.llOtaContent.setVisibility(View.VISIBLE);
                    mBinding.rlOtaResult.setVisibility(View.GONE);
                    mBinding.llUpgrading.setVisibility(View.GONE);
                    mBinding.tvOtaTips.setVisibility(View.VISIBLE);
                    mBinding.btnContainer.setVisibility(View.VISIBLE);
                    mBinding.progressCircular.setProgress(0);
                    mBinding.wave.stop();


                }
            }
        });
    }
        /**
         * Requires the device whose MAC is stored under "current_bind_mac" to be connected;
         * otherwise only a not-connected toast is shown.
         */
        private void startOtaUpdate(View it) {

            if (BleManager.getInstance().isConnected(SPUtils.getInstance().getString("current_bind_mac"))) {
                ArrayList<OtaDownloadBean> list = PublicVar.INSTANCE.getOtaUpdate();
                int count = -1;
                // Keeps the index of the last entry whose local path contains "gps"; for example,
                // paths [a, gps1, b, gps2] give count 3, so only gps2 is removed, and -1 means no
                // entry matched.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getLocalPath().contains("gps")) {
                        count = i;
                    }
                }
                if (count != -1) {
                    list.remove(count);
                }

                RxBus.getDefault().post(PublicVar.INSTANCE.getOtaUpdate(), "SEND_COMMAND_OTALIST");
                mBinding.llUpgrading.setVisibility(View.VISIBLE);
                mBinding.tvOtaTips.setVisibility(View.GONE);
                mBinding.btnContainer.setVisibility(View.GONE);
                // Set right after posting the list, so back stays blocked until OTA_RESULT
                // arrives.
                isOTAing = true;
                mBinding.wave.setDuration(5000L);
                mBinding.wave.setStyle(Paint.Style.FILL);
                mBinding.wave.setColor(Color.parseColor("#4B4B4B"));
                mBinding.wave.setInterpolator(new LinearOutSlowInInterpolator());
                mBinding.wave.start();


            }else{
                ToastBuilder toastBuilder = new ToastBuilder(OtaActivity.this);
                toastBuilder.setMessage(R.string.tips_devicenotconnected);
                toastBuilder.show();
            }
        }

        @Override
    public void initViewObservable() {
        RxBus.getDefault().subscribe(this,"OTA_PROGRESS_UPDATE",new RxBus.Callback<OTAProgressBean>(){
            @Override
            public void onEvent(OTAProgressBean trackEntityBean) {

                // The bar value is DisplayFormatter's whole-percent conversion of the current and
                // total counts from the event.
                int progressRateInt = DisplayFormatter.INSTANCE.toPercentInt(trackEntityBean.getCurrent(), trackEntityBean.getOtaTotal());
                Log.e("BleNotifyService", "onEvent progressRateInt : "+progressRateInt);
                DecimalUtil.formatPercentDefault(100.0,Double.parseDouble(""+trackEntityBean.otaTotal));
                mBinding.progressCircular.setProgress(progressRateInt);

            }
        });
        // A result of 1 means success; any other value is treated as failure.
        RxBus.getDefault().subscribe(this, "OTA_RESULT", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer result) {

                // The view and flag updates are made on the UI thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("OTA结果" + String.valueOf(result));
                        // Clearing the flag first re-enables back navigation for either outcome.
                        isOTAing = false;
                        if (result == 1) {
                            showOTAResult(true);
                            oTAResult = true;

                        } else {
                            showOTAResult(false);
                            oTAResult = false;
                        }
                    }
                });
            }
        });
    }

     @Override
     protected void onDestroy() {
            super.onDestroy();
            // Removes the keep-screen-on flag added in initView.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
     }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here: it is consumed while an update runs, and every other
        // key returns false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //拦截返回键
                if (isOTAing) {
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            default:
                return false;
        }
    }

    public void showOTAResult(boolean results) {

        mBinding.llOtaContent.setVisibility(View.GONE);
        mBinding.rlOtaResult.setVisibility(View.VISIBLE);


        if (results){
            // After a successful update the shared update list is replaced with an empty one.
            PublicVar.INSTANCE.setOtaUpdate(new ArrayList<OtaDownloadBean>());

            mBinding.btnBindResults.setBackgroundResource(R.mipmap.btn_blue_background);
            mBinding.tvBindResults.setText(R.string.ota_result_complete);
            mBinding.tvBindSuccess.setVisibility(View.VISIBLE);
            mBinding.tvBtnBindResults.setText(R.string.done);
            mBinding.ivBindResults.setImageResource(R.mipmap.image_success);
        }else{
            // The failure layout uses a red button labelled try again, which the result button's
            // listener uses to reset the screen.
            mBinding.btnBindResults.setBackgroundResource(R.mipmap.btn_red_background);
            mBinding.tvBindResults.setText(R.string.ota_result_failed);
            mBinding.tvBindSuccess.setVisibility(View.GONE);
            mBinding.tvBtnBindResults.setText(R.string.tryagain);
            mBinding.ivBindResults.setImageResource(R.mipmap.image_failed);
        }
    }

}
