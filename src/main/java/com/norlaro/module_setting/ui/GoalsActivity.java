/*
 * Shows and edits five daily goals (steps, calories, distance, active duration and sleep) and
 * syncs them with a connected device over RxBus commands. initView fills the fields from
 * preferences with defaults, and initData posts a read request whose reply, caught in
 * initViewObservable, overwrites the fields, saves them and redraws. Each set button opens a wheel
 * popup that changes only a field and its label; the done button posts a write request with all
 * five fields. Preferences are saved after a read reply, or after a write reply that reports
 * success, and each save also posts UI_CHANGE_MOTION for other screens. Distance is kept in whole
 * kilometres here and in metres on the device.
 */
package com.norlaro.module_setting.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.PickFourChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickTwoChoicesPopupWindow;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.GoalsBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.ArrayList;

import sp.NorlaRo;

/**
 * ARouter registers the activity under this path so it can be opened by the path string.
 */
@Route(path = "/setting/main/GoalsActivity")
public class GoalsActivity extends BaseMvvmActivity<GoalsBinding, SettingViewModel> {
    /**
     * Step goal, picked in steps of 1000; defaults to 6000.
     */
    private int goals_step;
    /**
     * Distance goal in whole kilometres; the device value in metres is divided or multiplied by
     * 1000 at the edges.
     */
    private int goals_distance;
    /**
     * Active duration goal in minutes; 510 means 8 h 30 min.
     */
    private int goals_duration;
    /**
     * Calorie goal in kcal, picked in steps of 50; defaults to 300.
     */
    private int goals_calorie;

    /**
     * Sleep goal in minutes; 480 means 8 h.
     */
    private int goals_sleep;


    @Override
    public int onBindLayout() {
        // The GoalsBinding generated for this layout supplies every view used below through
        // mBinding.
        return R.layout.activity_goals;
    }

    @Override
    public void initData() {
        super.initData();
        // The read request carries only the GOAL code; the device's reply comes back on
        // RECEIVED_COMMAND_READ.
        NorlaRo.ReadRequest.Builder readBulider=NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.GOAL);
        NorlaRo.Pro.Builder builder= NorlaRo.Pro.newBuilder().setReadRequest(readBulider);
        CommandBean commandBean=new CommandBean();
        commandBean.data=builder;
        // Commands to the device go on channel uuid1001; whoever listens on SEND_COMMAND sends
        // them.
        commandBean.passageway= BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean,"SEND_COMMAND");

    }

    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);

        // These defaults only show until a read reply arrives or after one never arrives; none of
        // them is saved here.
        goals_step = SPUtils.getInstance().getInt("GOALS_STEP", 6000);
        goals_distance = SPUtils.getInstance().getInt("GOALS_DISTANCE", 3);
        goals_duration = SPUtils.getInstance().getInt("GOALS_DURATION", 8 * 60 + 30);
        goals_calorie = SPUtils.getInstance().getInt("GOALS_CALORIE", 300);
        goals_sleep = SPUtils.getInstance().getInt("GOALS_SLEEP", 8 * 60);
        // Draws the stored or default values first so the labels are not empty while the device
        // read is pending.
        showData();
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        mBinding.btnSetGoalsSteps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> prevalues = new ArrayList<String>();

                // 100 choices from 1000 to 100000; indexOf gives -1 when the current goal is not
                // one of them, for example 6500.
                for (int i = 1000; i <= 100000; i += 1000) {
                    prevalues.add(i + "");
                }
                ArrayList<String> units = new ArrayList<String>();
                units.add("Steps");
                // The popup gets the value list, the single unit and the starting positions of
                // both wheels.
                final PickTwoChoicesPopupWindow pickTwoChoicesPopupWindow = new PickTwoChoicesPopupWindow(GoalsActivity.this, "Steps", prevalues, units, prevalues.indexOf(goals_step + ""), 0);
                pickTwoChoicesPopupWindow.setOnTwoChoicesListener(new PickTwoChoicesPopupWindow.TwoChoicesListener() {
                    @Override
                    public void onTwoChoicesConfirmed(String s, String s1) {
                        // Only the field and label change here; nothing is saved or sent until
                        // done is tapped and the device confirms.
                        goals_step = Integer.parseInt(s);
                        mBinding.tvStepGoals.setText(s + " " + s1);
                        pickTwoChoicesPopupWindow.dismiss();
                    }
                });
                // asCustom attaches the popup to the builder's settings, including being destroyed
                // on dismiss, before show is called.
                XPopup.Builder builder = new XPopup.Builder(GoalsActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickTwoChoicesPopupWindow);
                pickTwoChoicesPopupWindow.show();
            }
        });
        mBinding.btnSetGoalsKcal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> prevalues = new ArrayList<String>();
                // 100 choices from 50 to 5000 in steps of 50, so 300 starts at index 5.
                for (int i = 50; i <= 5000; i += 50) {
                    prevalues.add(i + "");
                }
                ArrayList<String> units = new ArrayList<String>();
                units.add("Kcal");

                final PickTwoChoicesPopupWindow pickTwoChoicesPopupWindow = new PickTwoChoicesPopupWindow(GoalsActivity.this, "Calorie", prevalues, units, prevalues.indexOf(goals_calorie + ""), 0);
                pickTwoChoicesPopupWindow.setOnTwoChoicesListener(new PickTwoChoicesPopupWindow.TwoChoicesListener() {
                    @Override
                    public void onTwoChoicesConfirmed(String s, String s1) {
                        goals_calorie = Integer.parseInt(s);
                        mBinding.tvKcalGoals.setText(s + " " + s1);
                        pickTwoChoicesPopupWindow.dismiss();
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(GoalsActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickTwoChoicesPopupWindow);
                pickTwoChoicesPopupWindow.show();
            }
        });
        mBinding.btnSetGoalsDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> prevalues = new ArrayList<String>();

                // 100 choices from 1 to 100 km; a goal of 0 km, which a read can produce, is not
                // among them.
                for (int i = 1; i <= 100; i++) {
                    prevalues.add(i + "");
                }
                ArrayList<String> units = new ArrayList<String>();
                units.add("Km");

                final PickTwoChoicesPopupWindow pickTwoChoicesPopupWindow = new PickTwoChoicesPopupWindow(GoalsActivity.this, "Distance", prevalues, units, prevalues.indexOf(goals_distance + ""), 0);
                pickTwoChoicesPopupWindow.setOnTwoChoicesListener(new PickTwoChoicesPopupWindow.TwoChoicesListener() {
                    @Override
                    public void onTwoChoicesConfirmed(String s, String s1) {
                        goals_distance = Integer.parseInt(s);
                        mBinding.tvDistanceGoals.setText(s + " " + s1);
                        pickTwoChoicesPopupWindow.dismiss();
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(GoalsActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickTwoChoicesPopupWindow);
                pickTwoChoicesPopupWindow.show();

            }
        });
        mBinding.btnSetGoalsDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> prevalues = new ArrayList<String>();

                // Hours run 1 to 23 and minutes 0 to 59, so durations under one hour cannot be
                // picked here.
                for (int i = 1; i <= 23; i++) {
                    prevalues.add(i + "");
                }
                ArrayList<String> units = new ArrayList<String>();
                units.add("h");

                ArrayList<String> minvalues = new ArrayList<String>();
                for (int i = 0; i <= 59; i++) {
                    minvalues.add(i + "");
                }
                ArrayList<String> minunits = new ArrayList<String>();
                minunits.add("min");


                // Splits minutes into wheel positions: 510 gives hour 8 at index 7 and minute 30
                // at index 30.
                int hour = goals_duration / 60;
                int min = goals_duration % 60;

                final PickFourChoicesPopupWindow pickFourChoicesPopupWindow = new PickFourChoicesPopupWindow(GoalsActivity.this, "Duration",
                        prevalues, units, minvalues, minunits, prevalues.indexOf(hour + "")
                        , 0, minvalues.indexOf(min + ""), 0, true);

                pickFourChoicesPopupWindow.setOnFourChoicesListener(new PickFourChoicesPopupWindow.FourChoicesListener() {
                    @Override
                    public void onFourChoicesConfirmed(String s1, String s2, String s3, String s4) {
                        // Stored back in minutes: 8 h and 30 min give 8 * 60 + 30 = 510.
                        goals_duration = Integer.parseInt(s1) * 60 + Integer.parseInt(s3);
                        // The label shows total minutes with the minute unit, such as 510 min,
                        // matching showData.
                        mBinding.tvDurationGoals.setText(goals_duration + " " + s4);
                        pickFourChoicesPopupWindow.dismiss();
                    }
                });


                XPopup.Builder builder = new XPopup.Builder(GoalsActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickFourChoicesPopupWindow);
                pickFourChoicesPopupWindow.show();

            }
        });
        mBinding.btnSetGoalsSleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> prevalues = new ArrayList<String>();

                for (int i = 1; i <= 23; i++) {
                    prevalues.add(i + "");
                }
                ArrayList<String> units = new ArrayList<String>();
                units.add("h");

                ArrayList<String> minvalues = new ArrayList<String>();
                for (int i = 0; i <= 59; i++) {
                    minvalues.add(i + "");
                }
                ArrayList<String> minunits = new ArrayList<String>();
                minunits.add("min");


                // Same split as duration: 480 gives hour 8 at index 7 and minute 0 at index 0.
                int hour = goals_sleep / 60;
                int min = goals_sleep % 60;

                final PickFourChoicesPopupWindow pickFourChoicesPopupWindow = new PickFourChoicesPopupWindow(GoalsActivity.this, "Sleep",
                        prevalues, units, minvalues, minunits, prevalues.indexOf(hour + "")
                        , 0, minvalues.indexOf(min + ""), 0, false);
                pickFourChoicesPopupWindow.setOnFourChoicesListener(new PickFourChoicesPopupWindow.FourChoicesListener() {
                    @Override
                    public void onFourChoicesConfirmed(String s1, String s2, String s3, String s4) {
                        // s1 and s3 are the hour and minute choices, s2 and s4 their units h and
                        // min.
                        goals_sleep = Integer.parseInt(s1) * 60 + Integer.parseInt(s3);
                        // Zero minutes drops the minute part, so 8 h 0 min is shown as 8 h.
                        if (Integer.parseInt(s3) == 0) {
                            mBinding.tvSleepGoals.setText(s1 + " " + s2);
                        } else {
                            mBinding.tvSleepGoals.setText(s1 + " " + s2 + " " + s3 + " " + s4);
                        }

                        pickFourChoicesPopupWindow.dismiss();
                    }
                });


                XPopup.Builder builder = new XPopup.Builder(GoalsActivity.this);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(pickFourChoicesPopupWindow);
                pickFourChoicesPopupWindow.show();
            }
        });

        mBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five fields go out together, so goals the user did not touch are written
                // with their current values too.
                NorlaRo.Goal.Builder goal= NorlaRo.Goal.newBuilder();
                goal.setCalorie(goals_calorie);
                goal.setStep(goals_step);
                // the device expects the distance in meters
                goal.setDistance(goals_distance*1000);
                goal.setDuration(goals_duration);
                goal.setSleep(goals_sleep);

                NorlaRo.Data.Builder data=NorlaRo.Data.newBuilder().setGoal(goal);
                // A write request carries the same GOAL code as the read, and the reply is matched
                // on that code.
                NorlaRo.WriteRequest.Builder writeReq=NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.GOAL);
                NorlaRo.Pro.Builder pro=NorlaRo.Pro.newBuilder().setWriteRequest(writeReq);
                CommandBean commandBean=new CommandBean();
                commandBean.data=pro;
                commandBean.passageway= BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean,"SEND_COMMAND");
            }
        });

    }

    @Override
    public void initViewObservable() {
        // The write reply is where the picks become permanent: preferences are saved only when the
        // device reports SUCCEED.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_WRITE", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro pro) {
                // Replies for other codes also arrive on this topic and are ignored.
                if(pro.getResponse().getCode()==NorlaRo.Code.GOAL) {
                    if (pro.getResponse().getResult()== NorlaRo.Response.Result.SUCCEED) {
                        SPUtils.getInstance().put("GOALS_STEP", goals_step);
                        SPUtils.getInstance().put("GOALS_CALORIE", goals_calorie);
                        SPUtils.getInstance().put("GOALS_DISTANCE", goals_distance);
                        SPUtils.getInstance().put("GOALS_DURATION", goals_duration);
                        SPUtils.getInstance().put("GOALS_SLEEP", goals_sleep);
                        // Tells other screens the goals changed so they can reload them from
                        // preferences.
                        RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                        // Toasts use the application instance here, so they do not depend on the
                        // activity.
                        ToastBuilder tb = new ToastBuilder(BaseApplication.getInstance());
                        tb.setMessage(R.string.success);
                        tb.show();
                    } else {
                        ToastBuilder tb = new ToastBuilder(BaseApplication.getInstance());
                        tb.setMessage(R.string.fail);
                        tb.show();
                    }
                }

            }
        });
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro pro) {
                if(pro.getResponse().getCode()== NorlaRo.Code.GOAL){
                    NorlaRo.Goal goal=pro.getResponse().getData().getGoal();
                    goals_step = goal.getStep();
                    // Integer division drops partial kilometres: 2500 m becomes 2 km and 800 m
                    // becomes 0 km.
                    goals_distance = goal.getDistance()/1000;
                    goals_duration = goal.getDuration();
                    goals_calorie = goal.getCalorie();
                    goals_sleep= goal.getSleep();
                    // Device values replace whatever was stored or picked before the reply
                    // arrived.
                    SPUtils.getInstance().put("GOALS_STEP", goals_step);
                    SPUtils.getInstance().put("GOALS_CALORIE", goals_calorie);
                    SPUtils.getInstance().put("GOALS_DISTANCE", goals_distance);
                    SPUtils.getInstance().put("GOALS_DURATION", goals_duration);
                    SPUtils.getInstance().put("GOALS_SLEEP", goals_sleep);

                    RxBus.getDefault().post("", "UI_CHANGE_MOTION");
                    // Labels are redrawn from the device values; a pick made before the reply is
                    // overwritten on screen too.
                    showData();
                }
            }
        });
    }

    private void showData() {
        // Labels repeat the units used by the pickers so both paths show the same text.
        mBinding.tvStepGoals.setText(goals_step + " Steps");
        mBinding.tvKcalGoals.setText(goals_calorie + " Kcal");
        mBinding.tvDistanceGoals.setText(goals_distance + " Km");
        // Duration is always shown as total minutes, such as 510 min, not split into hours.
        mBinding.tvDurationGoals.setText(goals_duration + " min");
        int hour = goals_sleep / 60;
        int min = goals_sleep % 60;
        // Sleep picks one of three forms: 510 gives 8 h 30 min, 480 gives 8 h with a trailing
        // space, 45 gives 45 min.
        if (hour > 0) {
            if (min > 0) {
                mBinding.tvSleepGoals.setText(hour + " h " + min + " min");
            } else {
                mBinding.tvSleepGoals.setText(hour + " h ");
            }
        } else {
            mBinding.tvSleepGoals.setText(min + " min");
        }
    }

    @Override
    public int onBindVariableId() {
        // Zero means no data-binding variable is set; views are reached through mBinding fields.
        return 0;
    }

    @Override
    public int toolbar() {
        // Zero is returned as the toolbar value, so no toolbar id is supplied to the base
        // activity.
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        // SettingViewModel is the view model type named in the class's generic parameters.
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The module's shared factory creates the view model from the application.
        return ViewModelFactory.getInstance(getApplication());
    }
}
