/*
 * Lets the user view and change the device's hand-wash reminder: a start time, an end time, an
 * interval in minutes, an on/off switch and the weekdays it repeats on. initData posts a
 * WASH_HANDS read request to the "SEND_COMMAND" bus channel. The "RECEIVED_COMMAND_READ" reply
 * fills the fields and views, the pickers change those fields, and Save posts a write request
 * built from them. Times are kept as seconds after midnight in startTime and endTime. WeekRepeat
 * turns the seven weekday toggles into a bit mask and back.
 */
package com.norlaro.module_setting.ui;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.PickFourChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickOneChoicesPopupWindow;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.WeekRepeat;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.InactivityAlertBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;

import sp.NorlaRo;

@Route(path = "/setting/main/HandWashAlertActivity")
public class HandWashAlertActivity extends BaseMvvmActivity<InactivityAlertBinding, SettingViewModel> {

    /**
     * Start of the reminder window in seconds after midnight, set by the start picker or by the
     * read reply; 07:30 is held as 7*3600 + 30*60 = 27000.
     */
    private int startTime = 0;
    /**
     * Zero-padded hour labels "00" to "23", filled by initTime. They are the picker items and are
     * also searched to find the current hour's index.
     */
    private ArrayList<String> hour;
    private ArrayList<String> min;
    /**
     * End of the reminder window, in the same seconds-after-midnight form as startTime.
     */
    private int endTime = 0;
    /**
     * Reminder interval in minutes. 30 is the first picker choice and is the value restored when
     * the device reports 0; 0 is only sent when the switch is off.
     */
    private int duration = 30;
    /**
     * Weekday toggles in Sunday-to-Saturday order. WeekRepeat reads and writes the mask in this
     * list order, so reordering the list changes which day each bit stands for.
     */
    private ArrayList<ToggleButton> toggleButtons;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_handwashalert;
    }

    @Override
    public Class onBindViewModel() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(this.getApplication());
    }

    /**
     * Enables or disables the three picker buttons and the weekday toggles together, so they
     * follow the on/off switch. The null and size check skips the toggles if the list has not been
     * built.
     */
    private void setClickable(boolean b){
        mBinding.btnSelectTimeInactivityStart.setClickable(b);
        mBinding.btnSelectTimeInactivityEnd.setClickable(b);
        mBinding.btnSelectTimeInactivityAfter.setClickable(b);
        if (toggleButtons != null && toggleButtons.size() > 0){
            for (int i = 0; i < toggleButtons.size(); i++) {
                toggleButtons.get(i).setClickable(b);
            }
        }
    }

    @Override
    public void initData() {
        // Asks the device for its current hand-wash setting; the answer arrives later on
        // "RECEIVED_COMMAND_READ" and is handled in initViewObservable.
        NorlaRo.ReadRequest.Builder requestBuild = NorlaRo.ReadRequest.newBuilder()
                .setCode(NorlaRo.Code.WASH_HANDS);
        NorlaRo.Pro.Builder proBuild = NorlaRo.Pro.newBuilder()
                .setReadRequest(requestBuild);
        CommandBean commandBean = new CommandBean();
        commandBean.data = proBuild;
        // The read goes out on the uuid1001 channel, the same one the Save handler writes on.
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");

    }

    @Override
    public int toolbar() {
        return 0;
    }

    public void initTime() {
        //时间选择器
        hour = new ArrayList<>();
        // Single-digit values get a leading zero so the labels match the padded strings the click
        // handlers search for with indexOf; hour 9 becomes "09" at index 9.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hour.add("0" + i);
            } else {
                hour.add(i + "");
            }
        }
        min = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                min.add("0" + i);
            } else {
                min.add(i + "");
            }
        }
    }

    @Override
    public void initView() {
        setStateBarHeight(findViewById(R.id.view_state_bar));
        // The picker lists must exist before any time button is clicked, since the click handlers
        // index into them.
        initTime();
        // Toggles are added Sunday first to match the order WeekRepeat expects.
        toggleButtons = new ArrayList<>();
        toggleButtons.add(mBinding.activityTbSun);
        toggleButtons.add(mBinding.activityTbMon);
        toggleButtons.add(mBinding.activityTbTue);
        toggleButtons.add(mBinding.activityTbWed);
        toggleButtons.add(mBinding.activityTbThu);
        toggleButtons.add(mBinding.activityTbFri);
        toggleButtons.add(mBinding.activityTbSat);
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        mBinding.btnSelectTimeInactivityStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> second = new ArrayList<>();
                second.add("h");
                ArrayList<String> minUnit = new ArrayList<>();
                minUnit.add("min");
                // Splits the stored seconds back into hour and minute so the picker opens on the
                // current value. Both are padded to two digits so indexOf finds them in the padded
                // lists.
                HashMap<String, Integer> map = DateUtil.splitTime(startTime);
                String hours = map.get("Hour") < 10 ? "0" + map.get("Hour") : map.get("Hour") + "";
                String mine = map.get("Minute") < 10 ? "0" + map.get("Minute") : map.get("Minute") + "";
                // Hour and minute wheels, each with one fixed unit label, opened at the indices of
                // the current hour and minute.
                PickFourChoicesPopupWindow pickFourChoicesPopupWindow = new PickFourChoicesPopupWindow(HandWashAlertActivity.this, getString(R.string.dialog_start), hour, second, min, minUnit, hour.indexOf("" + hours), 0, min.indexOf("" + mine), 0, false);
                pickFourChoicesPopupWindow.setOnFourChoicesListener((firstData, firstUnitData, secondData, secondUnitData) -> {
                    mBinding.tvStartTime.setText(firstData + ":" + secondData);
                    // Stores the choice as seconds after midnight; "08" and "15" give 8*3600 +
                    // 15*60 = 29700. The label shows the picked strings as HH:MM.
                    startTime = Integer.parseInt(firstData) * 3600 + Integer.parseInt(secondData) * 60;
                    pickFourChoicesPopupWindow.dismiss();
                });

                // The popup is destroyed on dismiss, so each click builds a new one.
                XPopup.Builder popupBuilder = new XPopup.Builder(HandWashAlertActivity.this)
                        .isDestroyOnDismiss(true);
                popupBuilder.asCustom(pickFourChoicesPopupWindow);
                pickFourChoicesPopupWindow.show();
            }
        });
        mBinding.btnSelectTimeInactivityEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> second = new ArrayList<>();
                second.add("h");
                ArrayList<String> minUnit = new ArrayList<>();
                minUnit.add("min");
                // Same flow as the start picker, but it reads and writes endTime and tvEndTime.
                HashMap<String, Integer> map = DateUtil.splitTime(endTime);
                String hours = map.get("Hour") < 10 ? "0" + map.get("Hour") : map.get("Hour") + "";
                String mine = map.get("Minute") < 10 ? "0" + map.get("Minute") : map.get("Minute") + "";
                PickFourChoicesPopupWindow pickFourChoicesPopupWindow = new PickFourChoicesPopupWindow(HandWashAlertActivity.this, getString(R.string.dialog_end), hour, second, min, minUnit, hour.indexOf("" + hours), 0, min.indexOf("" + mine), 0, false);
                pickFourChoicesPopupWindow.setOnFourChoicesListener((firstData, firstUnitData, secondData, secondUnitData) -> {
                    mBinding.tvEndTime.setText(firstData + ":" + secondData);
                    endTime = Integer.parseInt(firstData) * 3600 + Integer.parseInt(secondData) * 60;
                    pickFourChoicesPopupWindow.dismiss();
                });

                XPopup.Builder popupBuilder = new XPopup.Builder(HandWashAlertActivity.this)
                        .isDestroyOnDismiss(true);
                popupBuilder.asCustom(pickFourChoicesPopupWindow);
                pickFourChoicesPopupWindow.show();
            }
        });

        mBinding.btnSelectTimeInactivityAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Interval choices run from 30 to 240 minutes in steps of 30. The picker opens on
                // the first entry (index 0) whatever the current duration is.
                ArrayList<String> second = new ArrayList<>();
                second.add("30");
                second.add("60");
                second.add("90");
                second.add("120");
                second.add("150");
                second.add("180");
                second.add("210");
                second.add("240");
                PickOneChoicesPopupWindow pickOneChoicesPopupWindow = new PickOneChoicesPopupWindow(HandWashAlertActivity.this, getString(R.string.dialog_every), second, 0);
                pickOneChoicesPopupWindow.setOnOneChoiceListener(new PickOneChoicesPopupWindow.OneChoiceListener() {
                    @Override
                    public void onOneChoiceConfirmed(String s) {
                        mBinding.tvDuration.setText(s + "min");
                        // Parsed from the chosen label, so after a pick duration holds one of the
                        // listed minute counts.
                        duration = Integer.parseInt(s);
                        Log.e("AAAAA", "returnData : "+ s);
                        Log.e("AAAAA", "returnData  duration: "+ duration);
                        pickOneChoicesPopupWindow.dismiss();
                    }
                });
                XPopup.Builder popupBuilder = new XPopup.Builder(HandWashAlertActivity.this)
                        .isDestroyOnDismiss(true);
                popupBuilder.asCustom(pickOneChoicesPopupWindow);
                pickOneChoicesPopupWindow.show();
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the repeat mask from the seven toggles in list order.
                int repeat = WeekRepeat.INSTANCE.toWeekMask(toggleButtons);
                NorlaRo.WashHands.Builder washHandsBuild;
                // The message has no separate on/off field. When the switch is off, the setting is
                // written with a duration of 0, which the read handler treats as off. Start, end
                // and repeat are sent either way.
                if (mBinding.switchWashHands.isChecked()) {
                    washHandsBuild = NorlaRo.WashHands.newBuilder()
                            .setDuration(duration)
                            .setEndTimestamp(endTime)
                            .setStartTimestamp(startTime)
                            .setCycle(repeat);
                } else {
                    washHandsBuild = NorlaRo.WashHands.newBuilder()
                            .setDuration(0)
                            .setEndTimestamp(endTime)
                            .setStartTimestamp(startTime)
                            .setCycle(repeat);
                }

                // Wraps the setting in the envelope data, then write request with code WASH_HANDS,
                // then Pro; the read request uses the same Pro wrapper.
                NorlaRo.Data.Builder dataBuild = NorlaRo.Data.newBuilder().setWashHans(washHandsBuild);
                NorlaRo.WriteRequest.Builder writeBuild = NorlaRo.WriteRequest.newBuilder()
                        .setData(dataBuild)
                        .setCode(NorlaRo.Code.WASH_HANDS);
                NorlaRo.Pro.Builder proBuild = NorlaRo.Pro.newBuilder().setWriteRequest(writeBuild);
                CommandBean command = new CommandBean();
                command.data = proBuild;

                command.passageway = BleUuids.uuid1001;
                // Hands the command to whatever listens on "SEND_COMMAND". Success is reported
                // later by the "RECEIVED_COMMAND_WRITE" subscriber, not here.
                RxBus.getDefault().post(command, "SEND_COMMAND");
                Log.e("AAAAA", "onClick: "+ command.toString() );
            }
        });
        // Controls start disabled until the switch turns on, either by a user tap or by a read
        // reply that reports a non-zero duration.
        setClickable(false);
        mBinding.switchWashHands.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // CompoundButton also calls this listener when the read handler's setChecked
                // changes the state, so the controls follow device data as well as taps.
                setClickable(isChecked);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Both subscriptions are tagged with this activity. Only replies whose response code is
        // WASH_HANDS are acted on; replies with any other code are ignored.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_WRITE", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro pro) {
                if (pro.getResponse().getCode() == NorlaRo.Code.WASH_HANDS){
                    // A WASH_HANDS write reply only produces a success toast; nothing else in the
                    // response is read.
                    ToastBuilder tb = new ToastBuilder(BaseApplication.getInstance());
                    tb.setMessage(R.string.success);
                    tb.show();
                }

            }
        });
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro pro) {
                if (pro.getResponse().getCode() == NorlaRo.Code.WASH_HANDS){
                    NorlaRo.WashHands washHands = pro.getResponse().getData().getWashHans();
                    // The seconds fields are copied first so that later picker opens start from
                    // the device's values.
                    startTime = washHands.getStartTimestamp();
                    endTime = washHands.getEndTimestamp();
                    HashMap<String, Integer> map = DateUtil.splitTime(washHands.getStartTimestamp());
                    // Pads by string length to get the same two-digit text the pickers produce; an
                    // hour of 7 is shown as "07".
                    String hours = map.get("Hour").toString().length() == 1 ? "0" + map.get("Hour") : map.get("Hour") + "";
                    String mine = map.get("Minute").toString().length() == 1 ? "0" + map.get("Minute") : map.get("Minute") + "";
                    mBinding.tvStartTime.setText(hours + ":" + mine);
                    HashMap<String, Integer> endMap = DateUtil.splitTime(washHands.getEndTimestamp());
                    hours = endMap.get("Hour").toString().length() == 1 ? "0" + endMap.get("Hour") : endMap.get("Hour") + "";
                    mine = endMap.get("Minute").toString().length() == 1 ? "0" + endMap.get("Minute") : endMap.get("Minute") + "";
                    mBinding.tvEndTime.setText(hours + ":" + mine);
                    Log.e(TAG, map.toString());
                    duration = washHands.getDuration();
                    // A duration of 0 is how the device reports the reminder as off. The switch is
                    // cleared and duration reset to 30, so the label and any later save with the
                    // switch on carry a listed interval.
                    if (duration == 0){
                        mBinding.switchWashHands.setChecked(false);
                        duration = 30;
                    } else {
                        mBinding.switchWashHands.setChecked(true);
                    }
                    mBinding.tvDuration.setText(""+duration+"min");
                    // Sets each weekday toggle from the reported cycle mask, using the same list
                    // order as saving.
                    WeekRepeat.INSTANCE.setCheckedFromMask(washHands.getCycle(), toggleButtons);
                }
            }
        });
    }
}
