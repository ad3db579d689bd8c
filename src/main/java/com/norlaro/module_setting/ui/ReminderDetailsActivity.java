/*
 * Lets the user pick a reminder type, name, time of day and repeating weekdays, then posts the
 * reminder as an add or edit command for the connected Bluetooth device. initView builds the type
 * grid, the weekday toggles and the click handlers. initData needs those views, and in edit mode
 * fills them from the routed remind. remindTime holds the chosen time as seconds after midnight
 * and is shared by the loader, the time picker and the save handler. Saving posts on the RxBus
 * SEND_COMMAND tag, and the reply arrives on RECEIVED_COMMAND_WRITE, where success closes the
 * screen and asks listeners to refresh.
 */
package com.norlaro.module_setting.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.PickFourChoicesPopupWindow;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.Utils;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.WeekRepeat;
import com.norlaro.lib_common.common.util.reminder.ResultMessageHelper;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.bean.ReminderTypeItem;
import com.norlaro.module_setting.adapter.ReminderTypeAdapter;
import com.norlaro.module_setting.binding.ScheduleEditBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.RemindersViewModel;
import com.norlaro.norlaRoBluetooth.BleManager;

import java.util.ArrayList;
import java.util.HashMap;

import sp.NorlaRo;

@Route(path = "/setting/main/ReminderDetailsActivity")
public class ReminderDetailsActivity extends BaseMvvmActivity<ScheduleEditBinding, RemindersViewModel> {

    /**
     * Holds the ten reminder types. Its positions 0 to 9 are the indexes initData hard-codes, and
     * its selected position decides the type that gets saved.
     */
    private ReminderTypeAdapter reminderTypeAdapter;
    /**
     * Reminder id written into the saved command; stays 0 when no extra is given.
     */
    @Autowired(name = "id")
    int id = 0;
    /**
     * When true, which is also the value with no extra, save sends REMIND_ADD. When false, save
     * sends REMIND_EDIT and initData loads remind.
     */
    @Autowired(name = "isAdd")
    boolean isAdd = true;
    /**
     * Reminder being edited; initData reads it only when isAdd is false, and leaves the form alone
     * if it is null.
     */
    @Autowired(name = "remind")
    NorlaRo.Remind remind = null;

    /**
     * Weekday toggles, Sunday first; the same list goes to both setCheckedFromMask and toWeekMask,
     * so loading and saving agree on the weekday order.
     */
    private ArrayList<ToggleButton> toggleButtons;

    // 用于的暂存时间值
    private int remindTime = 9 * 3600 + 30 * 60;

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_remindersdetails;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return RemindersViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        // Dereferences reminderTypeAdapter and toggleButtons, so initView must already have run.
        // Only edit mode with a non-null remind fills the form; add mode keeps the initial state,
        // including the 09:30 time.
        if (remind != null && !isAdd) {
            // Each type maps to its insertion position from initView, and the name shown is that
            // item's label. The exception is CUSTOM, which shows the stored user name. A type with
            // no branch here leaves both the selection and the name untouched.
            if (remind.getType() == NorlaRo.Remind.Type.DRINK) {
                reminderTypeAdapter.setSelect(0);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(0).name);
            } else if (remind.getType() == NorlaRo.Remind.Type.PILLS) {
                reminderTypeAdapter.setSelect(1);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(1).name);
            } else if (remind.getType() == NorlaRo.Remind.Type.SPORT) {
                reminderTypeAdapter.setSelect(2);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(2).name);
            } else if (remind.getType() == NorlaRo.Remind.Type.EAT) {
                reminderTypeAdapter.setSelect(3);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(3).name);
            } else if (remind.getType() == NorlaRo.Remind.Type.SLEEP) {
                reminderTypeAdapter.setSelect(4);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(4).name);
            } else if (remind.getType() == NorlaRo.Remind.Type.MEETING) {
                reminderTypeAdapter.setSelect(5);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(5).name);
            } else if (remind.getType() == NorlaRo.Remind.Type.BILLS) {
                reminderTypeAdapter.setSelect(6);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(6).name);
            } else if (remind.getType() == NorlaRo.Remind.Type.CUSTOM) {
                reminderTypeAdapter.setSelect(7);
                mBinding.editName.setText(remind.getName());
            } else if (remind.getType() == NorlaRo.Remind.Type.ALARM) {
                reminderTypeAdapter.setSelect(8);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(8).name);
            } else if (remind.getType() == NorlaRo.Remind.Type.WALKDOG) {
                reminderTypeAdapter.setSelect(9);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(9).name);
            }


            // Keeping the loaded value means a save without opening the picker resends the
            // original timestamp.
            remindTime = remind.getTimestamp();
            // Timestamp is seconds after midnight: 34200 / 60 = 570 minutes, so hour 570 / 60 = 9
            // and minute 570 % 60 = 30.
            int hour = (remind.getTimestamp() / 60) / 60;
            int minute = (remind.getTimestamp() / 60) % 60;
            // Pads each part to two digits, so 9:30 shows as "09 : 30". The picker callback later
            // writes the unspaced "09:30" form instead.
            if (hour < 10) {
                if (minute < 10) {
                    mBinding.tvTime.setText("0" + hour + " : " + "0" + minute);
                } else {
                    mBinding.tvTime.setText("0" + hour + " : " + minute);
                }
            } else {
                if (minute < 10) {
                    mBinding.tvTime.setText(hour + " : " + "0" + minute);
                } else {
                    mBinding.tvTime.setText(hour + " : " + minute);
                }
            }

            // Ticks the weekday toggles from the stored repeat mask, the reverse of the toWeekMask
            // call on save.
            WeekRepeat.INSTANCE.setCheckedFromMask(remind.getWeekCycle(), toggleButtons);
        }
    }

    @Override
    public void initView() {
        setStateBarHeight(mBinding.viewStateBar);

        toggleButtons = new ArrayList<>();
        toggleButtons.add(mBinding.toggleSunday);
        toggleButtons.add(mBinding.toggleMonday);
        toggleButtons.add(mBinding.toggleTuesday);
        toggleButtons.add(mBinding.toggleWednesday);
        toggleButtons.add(mBinding.toggleThursday);
        toggleButtons.add(mBinding.toggleFriday);
        toggleButtons.add(mBinding.toggleSaturday);

        // Four columns, so the ten types lay out in rows of 4, 4 and 2.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The insertion order below fixes each type's position, which initData and the save
        // handler both index by. Adding or reordering items must be matched in initData's
        // branches.
        ArrayList<ReminderTypeItem> objList = new ArrayList<>();

        ReminderTypeItem drinkItem = new ReminderTypeItem();
        drinkItem.unselectedIcon = R.mipmap.icon_reminders_drink_norml;
        drinkItem.selectedIcon = R.mipmap.icon_reminders_drink_select;
        drinkItem.type = NorlaRo.Remind.Type.DRINK;
        drinkItem.name = "drink";
        objList.add(drinkItem);

        ReminderTypeItem pillsItem = new ReminderTypeItem();
        pillsItem.unselectedIcon = R.mipmap.icon_reminders_medicine_norml;
        pillsItem.selectedIcon = R.mipmap.icon_reminders_medicine_select;
        pillsItem.type = NorlaRo.Remind.Type.PILLS;
        pillsItem.name = "pills";
        objList.add(pillsItem);

        ReminderTypeItem sportItem = new ReminderTypeItem();
        sportItem.unselectedIcon = R.mipmap.icon_reminders_sport_norml;
        sportItem.selectedIcon = R.mipmap.icon_reminders_sport_select;
        sportItem.type = NorlaRo.Remind.Type.SPORT;
        sportItem.name = "sport";
        objList.add(sportItem);

        ReminderTypeItem eatItem = new ReminderTypeItem();
        eatItem.unselectedIcon = R.mipmap.icon_reminders_eat_norml;
        eatItem.selectedIcon = R.mipmap.icon_reminders__eat_select;
        eatItem.type = NorlaRo.Remind.Type.EAT;
        eatItem.name = "eat";
        objList.add(eatItem);

        ReminderTypeItem sleepItem = new ReminderTypeItem();
        sleepItem.unselectedIcon = R.mipmap.icon_reminders_sleep_norml;
        sleepItem.selectedIcon = R.mipmap.icon_reminders_sleep_select;
        sleepItem.type = NorlaRo.Remind.Type.SLEEP;
        sleepItem.name = "sleep";
        objList.add(sleepItem);

        ReminderTypeItem meetingItem = new ReminderTypeItem();
        meetingItem.unselectedIcon = R.mipmap.icon_reminders_meeting_norml;
        meetingItem.selectedIcon = R.mipmap.icon_reminders_meeting_select;
        meetingItem.type = NorlaRo.Remind.Type.MEETING;
        meetingItem.name = "meeting";
        objList.add(meetingItem);

        ReminderTypeItem billsItem = new ReminderTypeItem();
        billsItem.unselectedIcon = R.mipmap.icon_reminders_order_norml;
        billsItem.selectedIcon = R.mipmap.icon_reminders_order_select;
        billsItem.type = NorlaRo.Remind.Type.BILLS;
        billsItem.name = "bills";
        objList.add(billsItem);

        // This item has an empty name, so selecting it blanks editName and the empty-name check on
        // save refuses it.
        ReminderTypeItem customItem = new ReminderTypeItem();
        customItem.unselectedIcon = R.mipmap.icon_reminders_cuntom_norml;
        customItem.selectedIcon = R.mipmap.icon_reminders_cuntom_select;
        customItem.type = NorlaRo.Remind.Type.CUSTOM;
        customItem.name = "";
        objList.add(customItem);

        ReminderTypeItem alarmItem = new ReminderTypeItem();
        alarmItem.unselectedIcon = R.mipmap.setting_reminders_icon_alarm_norml;
        alarmItem.selectedIcon = R.mipmap.setting_reminders_icon_alarm_select;
        alarmItem.type = NorlaRo.Remind.Type.ALARM;
        alarmItem.name = "alarm";
        objList.add(alarmItem);

        ReminderTypeItem walkdogItem = new ReminderTypeItem();
        walkdogItem.unselectedIcon = R.mipmap.setting_reminders_icon_pet_norml;
        walkdogItem.selectedIcon = R.mipmap.setting_reminders_icon_pet_select;
        walkdogItem.type = NorlaRo.Remind.Type.WALKDOG;
        walkdogItem.name = "walkdog";
        objList.add(walkdogItem);

        reminderTypeAdapter = new ReminderTypeAdapter(objList);

        reminderTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a type overwrites any typed name with the type's label, and CUSTOM's
                // empty label clears the field. notifyDataSetChanged then redraws every cell so
                // the previous choice drops its selected icon.
                reminderTypeAdapter.setSelect(position);
                mBinding.editName.setText(reminderTypeAdapter.getData().get(position).name);
                reminderTypeAdapter.notifyDataSetChanged();
            }
        });

        mBinding.recyclerView.setAdapter(reminderTypeAdapter);


        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        mBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hours "00" to "23" and minutes "00" to "59" as zero-padded strings. The current
                // time is padded the same way below so that indexOf can find it.
                ArrayList<String> hourArray = new ArrayList<>();
                for (int i = 0; i < 24; i++) {
                    if (i < 10) {
                        hourArray.add("0" + i);
                    } else {
                        hourArray.add("" + i);
                    }
                }
                ArrayList<String> minuteArray = new ArrayList<>();
                for (int i = 0; i < 60; i++) {
                    if (i < 10) {
                        minuteArray.add("0" + i);
                    } else {
                        minuteArray.add("" + i);
                    }
                }
                // Single fixed unit labels, so their wheels always start at index 0.
                ArrayList<String> hourSuffixArray = new ArrayList<>();
                hourSuffixArray.add("h");
                ArrayList<String> minuteSuffixArray = new ArrayList<>();
                minuteSuffixArray.add("m");

                // Splits remindTime to preselect the wheels; 34200 gives Hour 9 and Minute 30,
                // padded to "09" and "30", which sit at indexes 9 and 30.
                HashMap<String, Integer> hourMinuteMap = DateUtil.splitTime(remindTime);

                int hour = hourMinuteMap.get("Hour");
                String hourString = "";
                if (hour < 10) {
                    hourString = "0" + hour;
                } else {
                    hourString = hour + "";
                }

                int minute = hourMinuteMap.get("Minute");
                String minuteString = "";
                if (minute < 10) {
                    minuteString = "0" + minute;
                } else {
                    minuteString = minute + "";
                }
                // Arguments run title, then hour values and suffix, then minute values and suffix,
                // then the four starting indexes in the same order.
                PickFourChoicesPopupWindow mPickAddressPopupWindow = new PickFourChoicesPopupWindow(ReminderDetailsActivity.this, "Time", hourArray, hourSuffixArray, minuteArray, minuteSuffixArray, hourArray.indexOf("" + hourString), 0, minuteArray.indexOf("" + minuteString), 0, false);
                // first and third are the chosen hour and minute strings; "07" and "05" give
                // remindTime 7*3600 + 5*60 = 25500.
                mPickAddressPopupWindow.setOnFourChoicesListener((first, second, third, fourth) -> {
                    mBinding.tvTime.setText(first + ":" + third);
                    remindTime = Integer.parseInt(first) * 3600 + Integer.parseInt(third) * 60;
                    mPickAddressPopupWindow.dismiss();
                });
                XPopup.Builder popupBuilder = new XPopup.Builder(ReminderDetailsActivity.this);
                popupBuilder.isDestroyOnDismiss(Boolean.TRUE);
                popupBuilder.asCustom(mPickAddressPopupWindow);
                mPickAddressPopupWindow.show();

            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: Bluetooth on, a bound device stored under current_bind_mac
                // and connected, a non-empty name, then at least one weekday. The first failure
                // shows a toast and abandons the save.
                if (!BleManager.getInstance().isBlueEnable()) {
                    ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                    toast.setMessage(R.string.tips_open_bluetooth);
                    toast.show();

                    return;
                }


                String mac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(mac) || !BleManager.getInstance().isConnected(mac)) {
                    ToastBuilder toast = new ToastBuilder(ReminderDetailsActivity.this);
                    toast.setMessage(R.string.tips_devicenotconnected);
                    toast.show();

                    return;
                }


                if (TextUtils.isEmpty(mBinding.editName.getText().toString())) {
                    ToastBuilder toast = new ToastBuilder(ReminderDetailsActivity.this);
                    toast.setMessage(R.string.tips_noname);
                    toast.show();
                    return;
                }

                // A zero mask means no weekday toggle is on.
                int weekCycle = WeekRepeat.INSTANCE.toWeekMask(toggleButtons);
                if (weekCycle == 0) {
                    ToastBuilder toast = new ToastBuilder(ReminderDetailsActivity.this);
                    toast.setMessage(R.string.tips_nocycle);
                    toast.show();
                    return;
                }

                // The reminder is always sent switched on. It carries the type at the adapter's
                // selected position, the current remindTime, the routed id and the text in the
                // name field.
                NorlaRo.Remind.Builder remindBuild = NorlaRo.Remind.newBuilder()
                        .setType(reminderTypeAdapter.getData().get(reminderTypeAdapter.getSelect()).type)
                        .setSw(true)
                        .setTimestamp(remindTime)
                        .setWeekCycle(weekCycle)
                        .setId(ReminderDetailsActivity.this.id)
                        .setName(mBinding.editName.getText().toString());


                // isAdd picks both the Data slot and the request code, and the response handler
                // matches on that code.
                NorlaRo.WriteRequest.Builder writeRequestBuild = null;
                if (isAdd) {
                    NorlaRo.Data.Builder dataBuild = NorlaRo.Data.newBuilder().setRemindAdd(remindBuild);
                    writeRequestBuild = NorlaRo.WriteRequest.newBuilder()
                            .setData(dataBuild)
                            .setCode(NorlaRo.Code.REMIND_ADD);
                } else {
                    NorlaRo.Data.Builder dataBuild = NorlaRo.Data.newBuilder().setRemindEdit(remindBuild);
                    writeRequestBuild = NorlaRo.WriteRequest.newBuilder()
                            .setData(dataBuild)
                            .setCode(NorlaRo.Code.REMIND_EDIT);
                }

                NorlaRo.Pro.Builder proBuilder = NorlaRo.Pro.newBuilder()
                        .setWriteRequest(writeRequestBuild);

                // Carries the unbuilt Pro builder and the uuid1001 channel to the SEND_COMMAND
                // subscriber. Nothing waits here; the outcome comes back through
                // initViewObservable.
                CommandBean commandBean = new CommandBean();
                commandBean.data = proBuilder;
                commandBean.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Subscribed with this activity as the tag. Only responses coded REMIND_ADD or REMIND_EDIT
        // are handled; any other code is ignored.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_WRITE", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro pro) {
                if (pro.getResponse().getCode() == NorlaRo.Code.REMIND_ADD) {
                    // On success the screen closes and an empty-string event on
                    // UI_CHANGE_REMIND_REFRESH tells listeners to reload. Any other result is
                    // reported through ResultMessageHelper, and the screen stays open for another
                    // try.
                    if (pro.getResponse().getResult() == NorlaRo.Response.Result.SUCCEED) {
                        ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                        toast.setMessage(R.string.success);
                        toast.show();
                        finishActivity();
                        RxBus.getDefault().post("", "UI_CHANGE_REMIND_REFRESH");

                    } else {
                        ResultMessageHelper.INSTANCE.showResult(pro.getResponse().getResult());
                    }
                } else if (pro.getResponse().getCode() == NorlaRo.Code.REMIND_EDIT) {
                    // Same handling as the add reply, for an edited reminder.
                    if (pro.getResponse().getResult() == NorlaRo.Response.Result.SUCCEED) {
                        ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                        toast.setMessage(R.string.success);
                        toast.show();
                        finishActivity();
                        RxBus.getDefault().post("", "UI_CHANGE_REMIND_REFRESH");

                    } else {
                        ResultMessageHelper.INSTANCE.showResult(pro.getResponse().getResult());
                    }
                }
            }
        });
    }


    @Override
    protected void setStateBarHeight(View header) {
        // Sizes the placeholder view to the status bar height. The header must carry
        // RelativeLayout.LayoutParams or the cast throws, and its params object is changed in
        // place.
        int statusBarHeight = Utils.INSTANCE.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) header.getLayoutParams();
        layoutParams.height = statusBarHeight;
    }
}
