/*
 * Shows and changes the watch's display settings over Bluetooth: wrist-flick screen wake,
 * 12/24-hour time format and how long the screen stays on. It also offers a two-step unpair flow
 * and shows the connected device's name. On start it posts read requests on the RxBus tag
 * "SEND_COMMAND", and the replies that arrive on "RECEIVED_COMMAND_READ" set the switches and the
 * radio group. A user change builds a NorlaRo write request and posts it the same way, and every
 * command targets the uuid1001 channel. Each listener ignores changes not made by touch, so the
 * setChecked and check calls made from read replies never echo back to the watch as writes.
 */
package com.norlaro.module_setting.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.UnpairPopWindow;
import com.norlaro.lib_common.common.dialog.UnpairTipsPopWindow;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.DisplayFormatter;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.SettingsBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.DevicesViewModel;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.data.BleDevice;

import java.util.List;

import sp.NorlaRo;

@Route(path = "/setting/main/DevicesActivity")
public class DevicesActivity extends BaseMvvmActivity<SettingsBinding, DevicesViewModel> {
    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_devices;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return DevicesViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model is created through the module's shared factory, which is bound to the
        // application rather than to this activity.
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        // Asks the watch for its current state so the UI can be filled in: first the switches
        // (wrist flick), then screen time, then the time format via initFormat. The answers come
        // back asynchronously and are applied in the read subscription set up in
        // initViewObservable.
        super.initData();


        //获取手腕翻转状态
        NorlaRo.ReadRequest.Builder r = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.SWITCHES);
        NorlaRo.Pro.Builder data = NorlaRo.Pro.newBuilder().setReadRequest(r);
        CommandBean commandBean = new CommandBean();
        commandBean.data = data;
        // Every command on this screen goes to the uuid1001 channel. The read reply is matched by
        // its response code, not by this channel.
        commandBean.passageway = BleUuids.uuid1001;
        // Posting only hands the command to whichever subscriber listens on "SEND_COMMAND".
        // Nothing here waits for the result.
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");


        //获取屏幕时间
        r = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.SCREEN_TIME);
        // The r and data builders are reused from the switches request. Each post gets a fresh
        // CommandBean, so the already posted command is not changed.
        data = NorlaRo.Pro.newBuilder().setReadRequest(r);
        commandBean = new CommandBean();
        commandBean.data = data;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
        initFormat();
    }

    @Override
    public void initView() {
        super.initView();
        Log.e(TAG, "initView");
        setStateBarHeight(mBinding.divider);
        // Tapping the title opens a confirmation popup. Its unpair button closes it and opens a
        // second tips popup, and only the tips popup's button actually unpairs.
        mBinding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final UnpairPopWindow unpairPopWindow = new UnpairPopWindow(DevicesActivity.this);
                unpairPopWindow.setOnUnpairListener(new UnpairPopWindow.UnpairListener() {
                    @Override
                    public void onClick(View view) {
                        // The first popup is dismissed before the second is shown, so the two
                        // never stack.
                        unpairPopWindow.dismiss();

                        final UnpairTipsPopWindow tipsPopWindow = new UnpairTipsPopWindow(DevicesActivity.this);

                        tipsPopWindow.setOnUnpairTipsListener(new UnpairTipsPopWindow.UnpairTipsListener() {
                            @Override
                            public void onClick(View v) {
                                // Unpairing runs in this order: forget the stored bound MAC, drop
                                // every BLE connection, stop the notification service, close this
                                // screen, tell the main activity over RxBus to close, then open
                                // product selection. The MAC is cleared first so no later step
                                // still sees a bound watch.
                                SPUtils.getInstance().remove("current_bind_mac");
                                BleManager.getInstance().disconnectAllDevice();

                                Intent service = new Intent(DevicesActivity.this, BleNotifyService.class);
                                stopService(service);

                                finishActivity(); //关闭自己

                                RxBus.getDefault().post(true, "UI_CHANGE_CLOSE_MAINACTIVITY");

                                AppRouter.INSTANCE.navigateToChooseProducts();
                                tipsPopWindow.dismiss();
                            }
                        });
                        XPopup.Builder tipsBuilder = new XPopup.Builder(DevicesActivity.this);
                        tipsBuilder.isDestroyOnDismiss(true);
                        tipsBuilder.asCustom(tipsPopWindow);
                        tipsPopWindow.show();
                    }
                });

                XPopup.Builder unpairBuilder = new XPopup.Builder(DevicesActivity.this);
                unpairBuilder.isDestroyOnDismiss(true);
                unpairBuilder.asCustom(unpairPopWindow);
                unpairPopWindow.show();
            }
        });

        /**
         * 时间制设置（12小时/24小时）
         */
        mBinding.switchSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a touch, so this filters out the setChecked calls
                // made when a FORMAT read reply arrives.
                if (!buttonView.isPressed())
                    return; //手动需要过滤
                NorlaRo.Format.Builder format;

                // Checked maps to HOUR_24 and unchecked to HOUR_12. The read handler reverses this
                // by unchecking only when the time enum's number is 1.
                if (isChecked) {
                    format = NorlaRo.Format.newBuilder().setTime(NorlaRo.Format.Time.HOUR_24);
                } else {
                    format = NorlaRo.Format.newBuilder().setTime(NorlaRo.Format.Time.HOUR_12);
                }
                NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder().setFormat(format);
                NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder).setCode(NorlaRo.Code.FORMAT);
                NorlaRo.Pro.Builder data = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
                CommandBean commandBean = new CommandBean();
                commandBean.data = data;
                commandBean.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        });

        /**
         * 手腕翻转亮屏设置
         */
        mBinding.switchThird.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same touch-only filter as the time-format switch, so SWITCHES read replies do
                // not trigger a write.
                if (!buttonView.isPressed())
                    return; //手动需要过滤
                NorlaRo.Switches.Builder setting;

                // Checked sends wristFlick ON and unchecked sends OFF, with the SWITCHES code,
                // which is also the code the read reply is matched on.
                if (isChecked) {
                    setting = NorlaRo.Switches.newBuilder().setWristFlick(NorlaRo.Switches.State.ON);
                } else {
                    setting = NorlaRo.Switches.newBuilder().setWristFlick(NorlaRo.Switches.State.OFF);
                }
                NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder().setSwitches(setting);
                NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder).setCode(NorlaRo.Code.SWITCHES);
                NorlaRo.Pro.Builder data = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
                CommandBean commandBean = new CommandBean();
                commandBean.data = data;
                commandBean.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        });

        /**
         * 屏幕时间设置
         */
        mBinding.switchFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed())
                    return;
                // Checked means always on: the value 0 is sent and the duration choices are
                // hidden. Unchecked shows the choices, selects btn_0 and sends 5, so watch and UI
                // agree without waiting for a read.
                if (isChecked) {
                    mBinding.subtitle.setText(R.string.setting_devices_alwayson);
                    mBinding.radioGroup.setVisibility(View.GONE); // 隐藏 RadioGroup

                    // 直接发送
                    NorlaRo.ScreenTime.Builder st = NorlaRo.ScreenTime.newBuilder().setValue(0);
                    NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder().setScreenTime(st);
                    NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder).setCode(NorlaRo.Code.SCREEN_TIME);
                    NorlaRo.Pro.Builder data = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = data;
                    commandBean.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND");
                } else {
                    mBinding.subtitle.setText(R.string.setting_devices_screemtime);
                    mBinding.radioGroup.setVisibility(View.VISIBLE); // 显示 RadioGroup
                    // This check is not a touch on btn_0, so the radio group listener returns
                    // early. Only the explicit 5-second write below is sent, not a second one.
                    mBinding.radioGroup.check(R.id.btn_0);

                    // 直接发送5s的时间
                    NorlaRo.ScreenTime.Builder st = NorlaRo.ScreenTime.newBuilder().setValue(5);
                    NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder().setScreenTime(st);
                    NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder).setCode(NorlaRo.Code.SCREEN_TIME);
                    NorlaRo.Pro.Builder data = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
                    CommandBean commandBean = new CommandBean();
                    commandBean.data = data;
                    commandBean.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(commandBean, "SEND_COMMAND");
                }
            }
        });

        /**
         * 屏幕时间多选择设置
         */
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The filter reads the button that is now checked and returns unless that button
                // itself was pressed. This skips checks done in code from this screen or from read
                // replies.
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                if (!radioButton.isPressed()) {
                    Log.e(TAG,"不是点击触发");
                    return;
                }

                NorlaRo.ScreenTime.Builder st = null;
                // Button to seconds: btn_0 = 5, btn_1 = 10, btn_2 = 15, btn_3 = 30, btn_4 = 60.
                // The read handler uses the same table in reverse, and 0 is reserved for always
                // on.
                if (checkedId == R.id.btn_0) {
                    st = NorlaRo.ScreenTime.newBuilder().setValue(5);

                } else if (checkedId == R.id.btn_1) {
                    st = NorlaRo.ScreenTime.newBuilder().setValue(10);

                } else if (checkedId == R.id.btn_2) {
                    st = NorlaRo.ScreenTime.newBuilder().setValue(15);

                } else if (checkedId == R.id.btn_3) {
                    st = NorlaRo.ScreenTime.newBuilder().setValue(30);

                } else if (checkedId == R.id.btn_4) {
                    st = NorlaRo.ScreenTime.newBuilder().setValue(60);
                }

                NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder().setScreenTime(st);
                NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(dataBuilder).setCode(NorlaRo.Code.SCREEN_TIME);
                NorlaRo.Pro.Builder data = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
                CommandBean commandBean = new CommandBean();
                commandBean.data = data;
                commandBean.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        });

        // The header only shows a "coming soon" toast.
        mBinding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastBuilder toastBuilder = new ToastBuilder(DevicesActivity.this);
                toastBuilder.setMessage(getString(R.string.tips_coming_soon));
                toastBuilder.show();
            }
        });

        //返回键监听
        mBinding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon just closes this screen. Unpairing happens only through the title
                // popups.
                finishActivity();
            }
        });


        //设置设备名称
        List<BleDevice> allConnectedDevice = BleManager.getInstance().getAllConnectedDevice();
        Log.e(TAG,"当前已连接设备====="+allConnectedDevice.toString());
        // A live connection wins: the first connected device's name is shown, with null turned
        // into an empty string. With nothing connected, the name stored under
        // "current_bind_mac_name" is shown, or an empty string if that is missing.
        if (allConnectedDevice.size() > 0) {
            String mac = DisplayFormatter.INSTANCE.emptyIfNull(allConnectedDevice.get(0).getName());
            mBinding.summary.setText(mac);
        } else {
            String macstring = SPUtils.getInstance().getString("current_bind_mac_name");
            mBinding.summary.setText(TextUtils.isEmpty(macstring) ? "" : macstring);
        }
    }

    /**
     * Both subscriptions are keyed to this activity. Write replies give feedback only, while read
     * replies drive the UI state.
     */
    @Override
    public void initViewObservable() {
        /**
         * 手表设置
         */
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_WRITE", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro dataBean) {
                //屏幕时间
                if (dataBean.getResponse().getCode() == NorlaRo.Code.SCREEN_TIME) {
                    // Only a SCREEN_TIME write reply shows "success". Replies to FORMAT and
                    // SWITCHES writes show nothing. The toast uses the application context rather
                    // than this activity.
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.success);
                    toastBuilder.show();
                }
            }
        });
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro dataBean) {
                //屏幕时间
                if (dataBean.getResponse().getCode() == NorlaRo.Code.SCREEN_TIME) {
                    // A value of 0 means always on, and any other value is a duration in seconds.
                    // For example, 15 checks btn_2 and shows the group. A value outside the table,
                    // such as 20, changes no selection but still shows the group.
                    NorlaRo.ScreenTime screenTime = dataBean.getResponse().getData().getScreenTime();

                    if (screenTime.getValue() != 0) {
                        if (screenTime.getValue() == 5) {
                            mBinding.radioGroup.check(R.id.btn_0);
                        } else if (screenTime.getValue() == 10) {
                            mBinding.radioGroup.check(R.id.btn_1);
                        } else if (screenTime.getValue() == 15) {
                            mBinding.radioGroup.check(R.id.btn_2);
                        } else if (screenTime.getValue() == 30) {
                            mBinding.radioGroup.check(R.id.btn_3);
                        } else if (screenTime.getValue() == 60) {
                            mBinding.radioGroup.check(R.id.btn_4);
                        }
                        mBinding.subtitle.setText(R.string.setting_devices_screemtime);
                        // The group is shown and its subtitle set even when the value matched no
                        // button.
                        mBinding.radioGroup.setVisibility(View.VISIBLE); // 显示 RadioGroup
                    } else if (screenTime.getValue() == 0) {
                        // For always on, the group is hidden and switchFirst is checked. That
                        // setChecked is not a touch, so the switch listener sends nothing back.
                        mBinding.subtitle.setText(R.string.setting_devices_alwayson);
                        mBinding.radioGroup.setVisibility(View.GONE); // 隐藏 RadioGroup
                        mBinding.switchFirst.setChecked(true);
                    }
                } else if (dataBean.getResponse().getCode() == NorlaRo.Code.FORMAT) {
                    // Time-format enum number 1 unchecks the switch and any other number checks
                    // it. That matches HOUR_12 unchecked and HOUR_24 checked on the write side.
                    if (dataBean.getResponse().getData().getFormat().getTime().getNumber() == 1) {
                        mBinding.switchSecond.setChecked(false);
                    } else {
                        mBinding.switchSecond.setChecked(true);
                    }
                } else if (dataBean.getResponse().getCode() == NorlaRo.Code.SWITCHES) {
                    // Only State.ON checks the switch. OFF or any other state leaves it unchecked.
                    if (dataBean.getResponse().getData().getSwitches().getWristFlick() == NorlaRo.Switches.State.ON) {
                        mBinding.switchThird.setChecked(true);
                    } else {
                        mBinding.switchThird.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * 获取时间制
     */
    private void initFormat() {
        // The FORMAT reply lands in the read subscription's FORMAT branch, which sets
        // switchSecond.
        NorlaRo.ReadRequest.Builder r = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.FORMAT);
        NorlaRo.Pro.Builder data = NorlaRo.Pro.newBuilder().setReadRequest(r);
        CommandBean commandBean = new CommandBean();
        commandBean.data = data;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
    }
}
