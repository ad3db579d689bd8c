/*
 * Reads the heart-rate monitor settings and the stress switch from a connected device, lets the
 * user edit them, and writes them back. initData posts two read requests under the RxBus tag
 * "SEND_COMMAND". The "RECEIVED_COMMAND_READ" subscription copies the replies into the views and
 * into the threshold and duration fields. The pickers change those same fields, and Save builds
 * write requests from them. Write replies come back on "RECEIVED_COMMAND_WRITE", where a success
 * toast is shown.
 */
package com.norlaro.module_setting.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.lxj.xpopup.XPopup;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.PickOneChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickTwoChoicesPopupWindow;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.AbstractHeartRateSettingBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.ArrayList;

import sp.NorlaRo;

/**
 * Registered under this ARouter path so other modules can open the screen by path.
 */
@Route(path = "/setting/main/HRAndPressureActivity")
public class HRAndPressureActivity extends BaseMvvmActivity<AbstractHeartRateSettingBinding, SettingViewModel> {

    /**
     * Used until the device reply replaces it. The high picker offers only 100 to 200 in steps of
     * 5. A value off that list gives indexOf -1 as the initial picker position.
     */
    private int mHighThreshold = 160;
    /**
     * The low picker offers 30 to 60 in steps of 5, so the default 45 preselects index 3.
     */
    private int mLowThreshold = 45;
    // 10 = normal measurement, 15 = power saving, 0 = monitoring off
    private int mHeartratemonitorDuration = 10;
    // the stress switch command is only sent after the user toggled the switch
    private boolean isPressedSwitchStress = false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_hrandpressure;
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
        // The factory is obtained through getInstance with the application, not created per
        // activity.
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public void initData() {
        // Each request nests a ReadRequest carrying a Code inside a Pro. It is wrapped in a
        // CommandBean on channel uuid1001 and posted for sending. The device's answer arrives
        // through the read subscription set up in initViewObservable.
        NorlaRo.ReadRequest.Builder readRequest = NorlaRo.ReadRequest.newBuilder()
                .setCode(NorlaRo.Code.HEARTRATE_MONITOR);
        NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setReadRequest(readRequest);
        CommandBean commandBean = new CommandBean();
        commandBean.data = pro;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");

        // A new CommandBean is built for the second request so the bean already posted is not
        // modified after posting.
        readRequest = NorlaRo.ReadRequest.newBuilder()
                .setCode(NorlaRo.Code.SWITCHES);
        pro = NorlaRo.Pro.newBuilder().setReadRequest(readRequest);
        commandBean = new CommandBean();
        commandBean.data = pro;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
    }

    @Override
    public void initView() {
        setStateBarHeight(findViewById(R.id.view_state_bar));
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        mBinding.btnMeasurementMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> data = new ArrayList<>();
                data.add(getResources().getString(R.string.measurement_method_normal));
                data.add(getResources().getString(R.string.measurement_method_powersaving));
                // The initial selection is 0 only when the duration is exactly 10. A duration of
                // 15, or 0 after the device reported monitoring off, preselects power saving at
                // index 1.
                PickOneChoicesPopupWindow pickOneChoicesPopupWindow = new PickOneChoicesPopupWindow(HRAndPressureActivity.this, "MeasurementMethod",
                        data, mHeartratemonitorDuration == 10 ? 0 : 1);
                pickOneChoicesPopupWindow.setOnOneChoiceListener(new PickOneChoicesPopupWindow.OneChoiceListener() {
                    @Override
                    public void onOneChoiceConfirmed(String result) {
                        // Any choice other than the normal label is stored as 15. The choice only
                        // changes local state, and nothing reaches the device until Save.
                        if (result.equals(getResources().getString(R.string.measurement_method_normal))){
                            mHeartratemonitorDuration = 10;
                        }else mHeartratemonitorDuration = 15;
                        mBinding.tvMeasurementMethod.setText(result);
                        pickOneChoicesPopupWindow.dismiss();
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(HRAndPressureActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickOneChoicesPopupWindow);
                pickOneChoicesPopupWindow.show();
            }
        });
        mBinding.btnAlertLow.setOnClickListener(new View.OnClickListener() {

            // result1 always comes from the numeric list built in onClick, so parseInt gets
            // digits. result2 is the unit, used only for the label text.
            private void applyLowThreshold(PickTwoChoicesPopupWindow popup, String result1, String result2) {
                mLowThreshold = Integer.parseInt(result1);
                mBinding.tvAlertLow.setText(result1 + " " + result2);
                popup.dismiss();
            }

            @Override
            public void onClick(View view) {
                ArrayList<String> mData1 = new ArrayList<>();
                // The loop stops before 65 and yields seven entries: 30, 35, 40, 45, 50, 55, 60.
                // The threshold is converted to a string so indexOf can match these entries.
                for (int i = 30; i < 65; i += 5){
                    mData1.add(i + "");
                }
                ArrayList<String> mData2 = new ArrayList<>();
                mData2.add(getResources().getString(R.string.unit_height_company_bpm));
                PickTwoChoicesPopupWindow pickTwoChoicesPopupWindow = new PickTwoChoicesPopupWindow(HRAndPressureActivity.this, getResources().getString(R.string.popupwindows_title_low_hr),
                        mData1, mData2, mData1.indexOf(mLowThreshold + ""), 0);
                pickTwoChoicesPopupWindow.setOnTwoChoicesListener((result1, result2) -> applyLowThreshold(pickTwoChoicesPopupWindow, result1, result2));
                XPopup.Builder builder = new XPopup.Builder(HRAndPressureActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickTwoChoicesPopupWindow);
                pickTwoChoicesPopupWindow.show();
            }
        });
        mBinding.btnAlertHigh.setOnClickListener(new View.OnClickListener() {

            // Same as the low picker. The value is kept locally and sent only when Save is
            // pressed.
            private void applyHighThreshold(PickTwoChoicesPopupWindow popup, String result1, String result2) {
                mHighThreshold = Integer.parseInt(result1);
                mBinding.tvAlertHigh.setText(result1 + " " + result2);
                popup.dismiss();
            }

            @Override
            public void onClick(View view) {
                ArrayList<String> mData1 = new ArrayList<>();
                // The loop yields 21 entries from 100 to 200. The default 160 is at index (160 -
                // 100) / 5 = 12.
                for (int i = 100; i < 205; i += 5){
                    mData1.add(i + "");
                }
                ArrayList<String> mData2 = new ArrayList<>();
                mData2.add(getResources().getString(R.string.unit_height_company_bpm));
                PickTwoChoicesPopupWindow pickTwoChoicesPopupWindow = new PickTwoChoicesPopupWindow(HRAndPressureActivity.this, getResources().getString(R.string.popupwindows_title_high_hr),
                        mData1, mData2, mData1.indexOf(mHighThreshold + ""), 0);
                pickTwoChoicesPopupWindow.setOnTwoChoicesListener((result1, result2) -> applyHighThreshold(pickTwoChoicesPopupWindow, result1, result2));
                XPopup.Builder builder = new XPopup.Builder(HRAndPressureActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickTwoChoicesPopupWindow);
                pickTwoChoicesPopupWindow.show();
            }
        });
        mBinding.switchStress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // setChecked in the read subscription also fires this listener, but isPressed is
                // false then. Syncing from the device therefore never marks the switch as changed.
                // Once a touch sets the flag, it stays true for the life of the screen.
                if (compoundButton.isPressed() == false) return;
                isPressedSwitchStress = compoundButton.isPressed();
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The heart-rate write is posted on every Save. The stress write follows only if
                // the user touched the switch, so the two go out as separate commands.
                sendSwitchHeartRateMonitorCommand();
                sendSwitchStressCommand();
            }
        });
        mBinding.llHeartRateZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.INSTANCE.navigateToHeartRateZone();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The toast is shown only for HEARTRATE_MONITOR write replies, so a stress write gets no
        // confirmation here.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_WRITE", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro event) {
                if (event.getResponse().getCode() == NorlaRo.Code.HEARTRATE_MONITOR) {
                    ToastBuilder builder = new ToastBuilder(HRAndPressureActivity.this);
                    builder.setMessage(R.string.success);
                    builder.show();
                }
            }
        });
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro event) {
                if (event.getResponse().getCode() == NorlaRo.Code.HEARTRATE_MONITOR) {
                    // Copying the device values into the fields means a Save without edits writes
                    // back what was read.
                    NorlaRo.HeartrateMonitor data = event.getResponse().getData().getHeartrateMonitor();
                    mBinding.tvAlertHigh.setText(data.getHighThreshold() + " " + getResources().getString(R.string.unit_height_company_bpm));
                    mBinding.tvAlertLow.setText(data.getLowThreshold() + " " + getResources().getString(R.string.unit_height_company_bpm));
                    mHighThreshold = data.getHighThreshold();
                    mLowThreshold = data.getLowThreshold();
                    mHeartratemonitorDuration = data.getDuration();

                    // A duration of 0 means monitoring is off, and the label falls back to the
                    // normal method. When the duration is nonzero, 15 shows power saving and any
                    // other value shows normal.
                    if (data.getDuration() == 0) {
                        mBinding.switchHeartRateMonitor.setChecked(false);
                        mBinding.tvMeasurementMethod.setText(getResources().getString(R.string.measurement_method_normal));
                    } else {
                        mBinding.switchHeartRateMonitor.setChecked(true);
                        if (data.getDuration() == 15) {
                            mBinding.tvMeasurementMethod.setText(getResources().getString(R.string.measurement_method_powersaving));
                        } else
                            mBinding.tvMeasurementMethod.setText(getResources().getString(R.string.measurement_method_normal));
                    }
                } else if (event.getResponse().getCode() == NorlaRo.Code.SWITCHES) {
                    // Only State.ON checks the switch; every other state unchecks it. Because this
                    // is not a touch, it does not set isPressedSwitchStress.
                    if (event.getResponse().getData().getSwitches().getStress() == NorlaRo.Switches.State.ON) {
                        mBinding.switchStress.setChecked(true);
                    } else mBinding.switchStress.setChecked(false);
                }

            }
        });
    }

    /**
     * When the monitor switch is on, the stored duration is sent, or 10 if it is 0 or less. For
     * example, the device reports 0, then the user turns the switch on without opening the picker,
     * and 10 is sent. When the switch is off, the duration is 0. The thresholds are sent in both
     * cases.
     */
    private void sendSwitchHeartRateMonitorCommand() {
        CommandBean commandBean;
        NorlaRo.HeartrateMonitor.Builder builder;
        if (mBinding.switchHeartRateMonitor.isChecked()) {
            builder = NorlaRo.HeartrateMonitor.newBuilder();
            builder.setDuration(mHeartratemonitorDuration <= 0 ? 10 : mHeartratemonitorDuration)
                    .setHighThreshold(mHighThreshold).setLowThreshold(mLowThreshold);
        } else {
            builder = NorlaRo.HeartrateMonitor.newBuilder();
            builder.setDuration(0).setHighThreshold(mHighThreshold).setLowThreshold(mLowThreshold);
        }
        // The payload is nested the same way as the reads: HeartrateMonitor inside Data, inside a
        // WriteRequest tagged with the code, inside Pro.
        NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder();
        dataBuilder.setHeartrateMonitor(builder);
        NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder();
        writeRequest.setData(dataBuilder).setCode(NorlaRo.Code.HEARTRATE_MONITOR);
        NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder();
        pro.setWriteRequest(writeRequest);

        commandBean = new CommandBean();
        commandBean.data = pro;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
    }

    /**
     * Nothing is sent unless the user touched the switch since the screen opened. The state is
     * taken from the switch's current checked value, so toggling it off and back on still sends
     * ON.
     */
    private void sendSwitchStressCommand() {
        CommandBean commandBean;
        if (!isPressedSwitchStress) return;
        NorlaRo.Switches.Builder builder;
        if (mBinding.switchStress.isChecked()) {
            builder = NorlaRo.Switches.newBuilder().setStress(NorlaRo.Switches.State.ON);
        } else {
            builder = NorlaRo.Switches.newBuilder().setStress(NorlaRo.Switches.State.OFF);
        }

        // Same nesting as the heart-rate write, with Switches as the data and SWITCHES as the
        // code.
        NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder();
        dataBuilder.setSwitches(builder);
        NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder();
        writeRequest.setData(dataBuilder).setCode(NorlaRo.Code.SWITCHES);
        NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder();
        pro.setWriteRequest(writeRequest);

        commandBean = new CommandBean();
        commandBean.data = pro;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
    }

}
