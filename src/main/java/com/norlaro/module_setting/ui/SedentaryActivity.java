/*
 * Shows and edits a connected device's sedentary reminder: start time, end time, reminder
 * interval, on/off state and the days of the week it repeats. On start it posts a read request on
 * the RxBus "SEND_COMMAND" tag, and the "RECEIVED_COMMAND_READ" subscription fills the fields, the
 * switch and the day toggles from the device's answer. The picker dialogs overwrite startTime,
 * endTime and duration. Save packs those fields and a weekday mask into a write request and posts
 * it on the same tag. A reply on "RECEIVED_COMMAND_WRITE" then shows a success toast, so these
 * fields are the state shared by the pickers, the read handler and save.
 */
package com.norlaro.module_setting.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.constant.PassagewayType;
import com.norlaro.lib_common.common.dialog.PickFourChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickTwoChoicesPopupWindow;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.WeekRepeat;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.SedentaryAlertBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;
import com.norlaro.norlaRoBluetooth.BleManager;

import java.util.ArrayList;
import java.util.HashMap;

import sp.NorlaRo;

@Route(path = "/setting/main/InativityAlertActivity")
public class SedentaryActivity extends BaseMvvmActivity<SedentaryAlertBinding, SettingViewModel> {
    /**
     * Seconds since midnight as the pickers build them, hour * 3600 + minute * 60, so 08:30 is
     * stored as 30600; the device's read reply also overwrites both values, and they are sent back
     * unchanged as the start and end timestamps.
     */
    private int startTime = 0;
    private int endTime = 0;
    /**
     * Reminder interval in minutes, one of the picker's 30 to 240 values. On the wire, 0 means the
     * reminder is off: save sends 0 when the switch is off, and the read handler turns the switch
     * off when it gets 0.
     */
    private int duration = 30;
    /**
     * 时间选择
     */
    private ArrayList<String> hour;
    /**
     * Picker wheel values: hours "00" to "23" and minutes "00" to "59", zero-padded so the indexOf
     * lookups in the time pickers find the current value.
     */
    private ArrayList<String> min;

    /**
     * Day toggles in Sunday-to-Saturday order. The same list goes to both toWeekMask on save and
     * setCheckedFromMask on load, so its order must stay the same for both.
     */
    private ArrayList<ToggleButton> toggleButtons;

    /**
     * Big-endian split of an int into four bytes, most significant first: 0x01020304 gives {1, 2,
     * 3, 4}.
     */
    public static byte[] intToByteArray(int a) {
        return new byte[]{
                (byte) ((a >> 24) & 0xFF),
                (byte) ((a >> 16) & 0xFF),
                (byte) ((a >> 8) & 0xFF),
                (byte) (a & 0xFF)
        };
    }

    /**
     * Inverse of intToByteArray, reading only b[0] to b[3] with b[0] as the high byte. The & 0xFF
     * masks stop sign extension, so byte -1 adds 255 and not -1; an array shorter than four
     * throws.
     */
    public static int byteArrayToInt(byte[] b) {
        return b[3] & 0xFF |
                (b[2] & 0xFF) << 8 |
                (b[1] & 0xFF) << 16 |
                (b[0] & 0xFF) << 24;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_sedentary;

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
     * Enables or disables every editing control at once: the three picker buttons and all seven
     * day toggles. It is driven by the reminder switch so that settings can only be changed while
     * the reminder is on.
     */
    private void setClickable(boolean b) {
        mBinding.btnSelectTimeInativityalertStart.setClickable(b);
        mBinding.btnSelectTimeInativityalertEnd.setClickable(b);
        mBinding.btnSelectTimeInativityalertAfter.setClickable(b);
        if (toggleButtons != null && toggleButtons.size() > 0) {
            for (int i = 0; i < toggleButtons.size(); i++) {
                toggleButtons.get(i).setClickable(b);
            }
        }
    }

    @Override
    public void initData() {
        // Asks the device for its current sedentary settings; the answer arrives later,
        // asynchronously, through the "RECEIVED_COMMAND_READ" subscription. Unlike save, this
        // sends without first checking Bluetooth or the connection.
        NorlaRo.ReadRequest.Builder readBuilder = NorlaRo.ReadRequest.newBuilder()
                .setCode(NorlaRo.Code.SEDENTARY);
        NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setReadRequest(readBuilder);
        CommandBean proCommandBean = new CommandBean();
        proCommandBean.data = pro;
        proCommandBean.passageway = PassagewayType.COMMAND;
        RxBus.getDefault().post(proCommandBean, "SEND_COMMAND");
    }

    public void initTime() {
        // 时间选择器选项
        hour = new ArrayList<String>();
        // Padding below 10 gives "00".."09" so these strings match the padded values the pickers
        // look up and the "HH:mm" text shown.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hour.add("0" + i);
            } else {
                hour.add("" + i);
            }
        }
        min = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                min.add(0 + "" + i);
            } else {
                min.add(i + "");
            }
        }
    }

    @Override
    public void initView() {
        setStateBarHeight(findViewById(R.id.view_state_bar));
        // Must run before any picker can be opened, because the click handlers read hour and min
        // directly.
        initTime();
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
            public void onClick(View view) {
                finishActivity();
            }
        });
        mBinding.btnSelectTimeInativityalertStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> options2Items01 = new ArrayList<String>();
                options2Items01.add("h");
                ArrayList<String> options2Items02 = new ArrayList<String>();
                options2Items02.add("min");
                // Preselects the wheels at the current start time: with a "Hour" of 8 and "Minute"
                // of 30, the padding gives "08" and "30", so indexOf returns indices 8 and 30.
                HashMap<String, Integer> map = DateUtil.splitTime(startTime);
                String h = "";
                int hourNum = map.get("Hour");
                if (hourNum < 10) {
                    h = "0" + hourNum;
                } else {
                    h = hourNum + "";
                }
                String minute = "";
                int minNum = map.get("Minute");
                if (minNum < 10) {
                    minute = "0" + minNum;
                } else {
                    minute = minNum + "";
                }
                // Four columns: hours, a fixed "h" label, minutes and a fixed "min" label; the
                // listener ignores the two label selections, option2 and option4.
                PickFourChoicesPopupWindow pickFourChoicesPopupWindow = new PickFourChoicesPopupWindow(SedentaryActivity.this,
                        getString(R.string.dialog_start), hour, options2Items01, min, options2Items02, hour.indexOf(h + ""), 0, min.indexOf(minute + ""), 0, false);
                pickFourChoicesPopupWindow.setOnFourChoicesListener((option1, option2, option3, option4) -> {
                    mBinding.tvStarttime.setText(option1 + ":" + option3);
                    // Picked strings become seconds since midnight, for example "07" and "45" give
                    // 7 * 3600 + 45 * 60 = 27900.
                    startTime = Integer.parseInt(option1) * 60 * 60 + Integer.parseInt(option3) * 60;
                    pickFourChoicesPopupWindow.dismiss();
                });
                // A new popup is built on every click and marked destroy-on-dismiss, so no picker
                // state carries over between openings.
                XPopup.Builder builder = new XPopup.Builder(SedentaryActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickFourChoicesPopupWindow);
                pickFourChoicesPopupWindow.show();
            }
        });
        mBinding.btnSelectTimeInativityalertEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> options2Items01 = new ArrayList<String>();
                options2Items01.add("h");
                ArrayList<String> options2Items02 = new ArrayList<String>();
                options2Items02.add("min");
                // Same flow as the start picker but reads and writes endTime and tvEndtime.
                HashMap<String, Integer> map = DateUtil.splitTime(endTime);
                String h = "";
                int hourNum = map.get("Hour");
                if (hourNum < 10) {
                    h = "0" + hourNum;
                } else {
                    h = hourNum + "";
                }
                String minute = "";
                int minNum = map.get("Minute");
                if (minNum < 10) {
                    minute = "0" + minNum;
                } else {
                    minute = minNum + "";
                }
                PickFourChoicesPopupWindow pickFourChoicesPopupWindow = new PickFourChoicesPopupWindow(SedentaryActivity.this,
                        getString(R.string.dialog_end), hour, options2Items01, min, options2Items02, hour.indexOf(h + ""), 0, min.indexOf(minute + ""), 0, false);
                pickFourChoicesPopupWindow.setOnFourChoicesListener((option1, option2, option3, option4) -> {
                    mBinding.tvEndtime.setText(option1 + ":" + option3);
                    endTime = Integer.parseInt(option1) * 60 * 60 + Integer.parseInt(option3) * 60;
                    pickFourChoicesPopupWindow.dismiss();
                });
                XPopup.Builder builder = new XPopup.Builder(SedentaryActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickFourChoicesPopupWindow);
                pickFourChoicesPopupWindow.show();
            }
        });
        mBinding.btnSelectTimeInativityalertAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Interval choices from 30 to 240 minutes in steps of 30; the picker always opens
                // on index 0 (30) whatever the current duration is.
                ArrayList<String> options2Items01 = new ArrayList<String>();
                options2Items01.add("30");
                options2Items01.add("60");
                options2Items01.add("90");
                options2Items01.add("120");
                options2Items01.add("150");
                options2Items01.add("180");
                options2Items01.add("210");
                options2Items01.add("240");
                ArrayList<String> options2Items02 = new ArrayList<String>();
                options2Items02.add("min");
                PickTwoChoicesPopupWindow twoChoicesPopupWindow = new PickTwoChoicesPopupWindow(SedentaryActivity.this, getString(R.string.dialog_every),
                        options2Items01, options2Items02, 0, 0);
                twoChoicesPopupWindow.setOnTwoChoicesListener(new PickTwoChoicesPopupWindow.TwoChoicesListener() {
                    @Override
                    public void onTwoChoicesConfirmed(String option1, String option2) {
                        mBinding.tvDuration.setText(option1 + option2);
                        // Only the number column is stored: choosing "90" sets duration to 90 and
                        // shows "90min".
                        duration = Integer.parseInt(option1);
                        twoChoicesPopupWindow.dismiss();
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(SedentaryActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(twoChoicesPopupWindow);
                twoChoicesPopupWindow.show();

            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save is refused with a toast unless Bluetooth is on and the MAC stored under
                // "current_bind_mac" is non-empty and connected; in either case no command is
                // posted.
                if (!BleManager.getInstance().isBlueEnable()) {
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.tips_open_bluetooth);
                    toastBuilder.show();
                    return;
                }
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || !BleManager.getInstance().isConnected(bindMac)) {
                    ToastBuilder toastBuilder = new ToastBuilder(SedentaryActivity.this);
                    toastBuilder.setMessage(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    return;
                }

                // Packs the seven day toggles into one cycle value, in the list's Sunday-first
                // order.
                int cycle = WeekRepeat.INSTANCE.toWeekMask(toggleButtons);
                NorlaRo.Sedentary.Builder sedentary;
                // When the switch is off, duration 0 marks the reminder as disabled, but the times
                // and days are still sent so the device keeps them.
                if (mBinding.switchSedentary.isChecked()) {
                    sedentary = NorlaRo.Sedentary.newBuilder()
                            .setDuration(duration)
                            .setEndTimestamp(endTime)
                            .setStartTimestamp(startTime)
                            .setCycle(cycle);
                } else {
                    sedentary = NorlaRo.Sedentary.newBuilder()
                            .setDuration(0)
                            .setEndTimestamp(endTime)
                            .setStartTimestamp(startTime)
                            .setCycle(cycle);
                }
                // Nesting is Sedentary inside Data inside a WriteRequest tagged SEDENTARY, wrapped
                // in Pro. It is then put in a COMMAND-passageway CommandBean for whatever listens
                // on "SEND_COMMAND".
                NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder()
                        .setSedentary(sedentary);

                NorlaRo.WriteRequest.Builder writeBuilder = NorlaRo.WriteRequest.newBuilder()
                        .setData(data)
                        .setCode(NorlaRo.Code.SEDENTARY);

                NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setWriteRequest(writeBuilder);

                CommandBean proCommandBean = new CommandBean();
                proCommandBean.data = pro;
                proCommandBean.passageway = PassagewayType.COMMAND;
                RxBus.getDefault().post(proCommandBean, "SEND_COMMAND");

            }
        });
        // Controls start locked until the switch is on. setChecked from the read handler also
        // fires this listener when the state changes, so loaded settings unlock the controls.
        setClickable(false);
        mBinding.switchSedentary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setClickable(b);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Only a write reply whose response code is SEDENTARY shows the toast; replies for other
        // codes on this tag are ignored.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_WRITE",
                new RxBus.Callback<NorlaRo.Pro>() {
                    @Override
                    public void onEvent(NorlaRo.Pro pro) {
                        if (pro.getResponse().getCode() == NorlaRo.Code.SEDENTARY) {
                            ToastBuilder builder = new ToastBuilder(BaseApplication.getInstance());
                            builder.setMessage(R.string.success);
                            builder.show();
                        }
                    }
                });

        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ",
                new RxBus.Callback<NorlaRo.Pro>() {
                    @Override
                    public void onEvent(NorlaRo.Pro pro) {
                        //该页面接收久坐提醒数据
                        if (pro.getResponse().getCode() == NorlaRo.Code.SEDENTARY) {
                            // Stores the device's raw timestamps first so later picker openings
                            // and saves start from the device values.
                            NorlaRo.Sedentary data = pro.getResponse().getData().getSedentary();
                            startTime = data.getStartTimestamp();
                            endTime = data.getEndTimestamp();
                            HashMap<String, Integer> map = DateUtil.splitTime(data.getStartTimestamp());
                            String hour = "";
                            // Padding by string length matches the "< 10" checks in the pickers
                            // for non-negative values, so 5 shows as "05".
                            if (map.get("Hour").toString().length() == 1) {
                                hour = "0" + map.get("Hour");
                            } else {
                                hour = map.get("Hour") + "";
                            }
                            String minute = "";
                            if (map.get("Minute").toString().length() == 1) {
                                minute = "0" + map.get("Minute");
                            } else {
                                minute = map.get("Minute") + "";
                            }
                            mBinding.tvStarttime.setText(hour + ":" + minute);

                            HashMap<String, Integer> map2 = DateUtil.splitTime(data.getEndTimestamp());
                            String hour2 = "";
                            if (map2.get("Hour").toString().length() == 1) {
                                hour2 = "0" + map2.get("Hour");
                            } else {
                                hour2 = map2.get("Hour") + "";
                            }
                            String minute2 = "";
                            if (map2.get("Minute").toString().length() == 1) {
                                minute2 = "0" + map2.get("Minute");
                            } else {
                                minute2 = map2.get("Minute") + "";
                            }
                            mBinding.tvEndtime.setText(hour2 + ":" + minute2);

                            // Logs the split start time at error level.
                            Log.e(TAG, map.toString());

                            duration = data.getDuration();
                            // A stored 0 means off: the switch is cleared and duration reset to
                            // 30, so the display reads "30min" and turning the switch on and
                            // saving sends a non-zero interval.
                            if (duration == 0) {
                                mBinding.switchSedentary.setChecked(false);
                                duration = 30;
                            } else {
                                mBinding.switchSedentary.setChecked(true);
                            }
                            mBinding.tvDuration.setText(duration + "min");
                            // Checks the day toggles from the device's cycle mask, using the same
                            // list order as save.
                            WeekRepeat.INSTANCE.setCheckedFromMask(data.getCycle(), toggleButtons);
                        }
                    }
                });
    }
}
