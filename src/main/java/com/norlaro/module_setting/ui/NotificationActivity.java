/*
 * Reads and edits the connected device's notification settings by sending NorlaRo protocol
 * messages over RxBus. On start it posts two read requests, one for the global SWITCHES and one
 * for NOTIFY_SWITCHES, as CommandBean objects under the "SEND_COMMAND" tag on channel
 * BleUuids.uuid1001. Replies arriving under "RECEIVED_COMMAND_READ" set the master switch, the
 * five per-type switches and the rlShade overlay. Switch listeners send write requests only when
 * the user physically pressed the switch, so the setChecked calls made from replies never echo
 * back as writes. notifySw caches the last per-type reply and gates opening the social media page.
 */
package com.norlaro.module_setting.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.NotificationPermissionDialog;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.NotificationUtils;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.AbstractNotificationSettingBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.List;

import sp.NorlaRo;

@Route(path = "/setting/main/NotificationActivity")
public class NotificationActivity extends BaseMvvmActivity<AbstractNotificationSettingBinding, SettingViewModel> {

    /**
     * Last NOTIFY_SWITCHES payload received from the device; it stays null until a reply carrying
     * that field arrives, and while it is null taps on the social media row are ignored.
     */
    private NorlaRo.NotificationSwitches notifySw;

    @Override
    public int onBindLayout() {
        return R.layout.activity_notification;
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

        // The global switches are read first, and their reply sets the master switch and the
        // shade.
        NorlaRo.ReadRequest.Builder readRequestBuilder = NorlaRo.ReadRequest.newBuilder()
                .setCode(NorlaRo.Code.SWITCHES);

        NorlaRo.Pro.Builder error = NorlaRo.Pro.newBuilder().setReadRequest(readRequestBuilder);

        CommandBean commandBean = new CommandBean();
        // data holds the Pro builder itself, not a built message; every command in this class is
        // sent this way.
        commandBean.data = error;
        // Both reads, and every write in this class, use the same BLE channel uuid1001.
        commandBean.passageway = BleUuids.uuid1001;
        // Posting hands the command to whichever subscriber listens on "SEND_COMMAND"; the answer
        // comes back asynchronously on "RECEIVED_COMMAND_READ".
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");

        // The second read fetches the per-type config list that fills the incoming call, missed
        // call, social, email and calendar switches.
        NorlaRo.ReadRequest.Builder readRequestBuilder2 = NorlaRo.ReadRequest.newBuilder()
                .setCode(NorlaRo.Code.NOTIFY_SWITCHES);

        NorlaRo.Pro.Builder error2 = NorlaRo.Pro.newBuilder().setReadRequest(readRequestBuilder2);

        CommandBean commandBean2 = new CommandBean();
        commandBean2.data = error2;
        commandBean2.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean2, "SEND_COMMAND");
    }

    @Override
    public void initView() {
        super.initView();

        // The status bar spacer view is sized so the custom header starts below the status bar.
        setStateBarHeight(mBinding.viewStateBar);

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });

        //将布局消耗点击事件避免穿透
        mBinding.rlShade.setOnClickListener(new View.OnClickListener() {
            // Doing nothing still marks the click as handled, so taps on the visible overlay never
            // reach the rows beneath it.
            @Override
            public void onClick(View view) {

            }
        });

        // Each listener fires for user taps and also for setChecked calls made when a read reply
        // arrives; the handlers tell these apart with isPressed.
        mBinding.switchAllNotifications.setOnCheckedChangeListener((compoundButton, b) -> {
            onNotificationSwitchChanged(compoundButton, b);
        });

        mBinding.switchIncomingCall.setOnCheckedChangeListener((compoundButton, b) -> {
            onIncomingCallSwitchChanged(compoundButton, b);
        });

        mBinding.switchMissedCall.setOnCheckedChangeListener((compoundButton, b) -> {
            onMissedCallSwitchChanged(compoundButton, b);
        });

        mBinding.switchSocialMedia.setOnCheckedChangeListener((compoundButton, b) -> {
            onSocialSwitchChanged(compoundButton, b);

        });

        mBinding.switchEmail.setOnCheckedChangeListener((compoundButton, b) -> {
            onEmailSwitchChanged(compoundButton, b);
        });

        mBinding.switchCalender.setOnCheckedChangeListener((compoundButton, b) -> {
            onScheduleSwitchChanged(compoundButton, b);
        });

        mBinding.rlSocialMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The social media sub-page opens only after a per-type config has arrived and the
                // social switch is on; otherwise the tap does nothing.
                if(notifySw != null && mBinding.switchSocialMedia.isChecked()){
                    AppRouter.INSTANCE.navigateToSocialMedia();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Both read replies share this tag and are split by response code; any other code is
        // ignored.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro notificationSwitchesBean) {
                if (notificationSwitchesBean.getResponse().getCode() == NorlaRo.Code.SWITCHES) {
                    // Any state other than ON unchecks the master switch and shows the shade over
                    // the per-type rows.
                    if (notificationSwitchesBean.getResponse().getData().getSwitches().getNotification() == NorlaRo.Switches.State.ON) {
                        // When the checked state changes, setChecked also runs
                        // onNotificationSwitchChanged, which may show the access dialog but sends
                        // nothing because the switch is not pressed.
                        mBinding.switchAllNotifications.setChecked(true);
                        mBinding.rlShade.setVisibility(View.GONE);
                    } else {
                        mBinding.switchAllNotifications.setChecked(false);
                        mBinding.rlShade.setVisibility(View.VISIBLE);
                    }
                } else if (notificationSwitchesBean.getResponse().getCode() == NorlaRo.Code.NOTIFY_SWITCHES) {
                    // A reply without the notifySw field leaves both the switches and the cached
                    // notifySw unchanged.
                    if(!notificationSwitchesBean.getResponse().getData().hasNotifySw()){
                        return;
                    }
                    notifySw = notificationSwitchesBean.getResponse().getData().getNotifySw();
                    List<NorlaRo.NotificationSwitches.Config> itemList = notifySw.
                            getConfigsList();

                    // Each config sets the switch for its type; types with no switch here are
                    // skipped, and if a type appears twice the later entry wins.
                    for (int i = 0; i < itemList.size(); i++) {
                        NorlaRo.NotificationSwitches.Config notifyConfig = itemList.get(i);
                        if (notifyConfig.getType() == NorlaRo.NotificationType.INCOMING_CALL) {

                            mBinding.switchIncomingCall.setChecked(notifyConfig.getState());

                        } else if (notifyConfig.getType() == NorlaRo.NotificationType.MISSED_CALL) {

                            mBinding.switchMissedCall.setChecked(notifyConfig.getState());
                        } else if (notifyConfig.getType() == NorlaRo.NotificationType.SOCIAL) {
                            mBinding.switchSocialMedia.setChecked(notifyConfig.getState());
                            // The panel is set here too because setChecked only calls
                            // onSocialSwitchChanged when the state actually changes, so an
                            // unchanged switch would leave the panel as it was.
                            if(notifyConfig.getState()){
                                mBinding.llMoreSocialMedia.setVisibility(View.VISIBLE);
                            }else{
                                mBinding.llMoreSocialMedia.setVisibility(View.GONE);
                            }
                        } else if (notifyConfig.getType() == NorlaRo.NotificationType.EMAIL) {
                            mBinding.switchEmail.setChecked(notifyConfig.getState());
                        } else if (notifyConfig.getType() == NorlaRo.NotificationType.SCHEDULE) {
                            mBinding.switchCalender.setChecked(notifyConfig.getState());
                        }
                    }


                }
            }
        });
    }

    /**
     * 检查是否已获得应用通知侦听器的访问权限（通知使用权限）
     */
    private void checkNotificationListenersEnabled() {

        // The dialog appears only when notification listener access is missing; confirming it
        // opens the system access settings page.
        if(!NotificationUtils.INSTANCE.isNotificationListenersEnabled(this)){
            // 创建一个 NotificationPermissionDialog 实例
            NotificationPermissionDialog permissionDialog = new NotificationPermissionDialog(this);

            // 设置监听器来处理用户的选择
            permissionDialog.setListener(() -> {
                openNotificationAccessSettings();
            });

            // 显示对话框
            if(!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }

    }


    /**
     * 打开通知访问设置页面
     */
    private void openNotificationAccessSettings() {
        NotificationUtils.INSTANCE.gotoNotificationAccessSetting(this);
    }

    /**
     * Runs for taps and for programmatic changes alike: the access check and shade update happen
     * in both cases, while the write to the device happens only on a real press.
     */
    private void onNotificationSwitchChanged(CompoundButton compoundButton, boolean check) {
        checkNotificationListenersEnabled();
        if (check) {
            mBinding.rlShade.setVisibility(View.GONE);
        } else {
            mBinding.rlShade.setVisibility(View.VISIBLE);
        }
        // isPressed is true only while the user is touching the switch, so a setChecked from a
        // read reply returns here and does not write the same value back.
        if (!compoundButton.isPressed()) {
            return;
        }
        NorlaRo.Switches.Builder switchesBuilder;
        if (check) {
            // Only the notification field of Switches is set in this write.
            switchesBuilder = NorlaRo.Switches.newBuilder()
                    .setNotification(NorlaRo.Switches.State.ON);
        } else {
            switchesBuilder = NorlaRo.Switches.newBuilder()
                    .setNotification(NorlaRo.Switches.State.OFF);
        }
        NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder()
                .setSwitches(switchesBuilder);

        // For example, turning the switch off sends Pro{writeRequest{code SWITCHES,
        // data{switches{notification OFF}}}} on uuid1001.
        NorlaRo.WriteRequest.Builder writeRequestBuilder = NorlaRo.WriteRequest.newBuilder()
                .setData(dataBuilder)
                .setCode(NorlaRo.Code.SWITCHES);

        NorlaRo.Pro.Builder error3 = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequestBuilder);

        CommandBean commandBean3 = new CommandBean();
        commandBean3.data = error3;
        commandBean3.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean3, "SEND_COMMAND");
    }

    private void onIncomingCallSwitchChanged(CompoundButton compoundButton, boolean check) {
        if (!compoundButton.isPressed()) {
            return;
        }

        updateSwitchAndSendCode(check, NorlaRo.NotificationType.INCOMING_CALL);
    }

    private void onMissedCallSwitchChanged(CompoundButton compoundButton, boolean check) {
        if (!compoundButton.isPressed()) {
            return;
        }

        updateSwitchAndSendCode(check, NorlaRo.NotificationType.MISSED_CALL);
    }

    /**
     * The extra social media panel follows the switch whether the change came from a tap or from a
     * reply; only a tap writes to the device.
     */
    private void onSocialSwitchChanged(CompoundButton compoundButton, boolean check) {
        if(check){
            mBinding.llMoreSocialMedia.setVisibility(View.VISIBLE);
        }else{
            mBinding.llMoreSocialMedia.setVisibility(View.GONE);
        }

        if (!compoundButton.isPressed()) {
            return;
        }

        updateSwitchAndSendCode(check, NorlaRo.NotificationType.SOCIAL);
    }

    private void onEmailSwitchChanged(CompoundButton compoundButton, boolean check) {
        if (!compoundButton.isPressed()) {
            return;
        }

        updateSwitchAndSendCode(check, NorlaRo.NotificationType.EMAIL);
    }
    /**
     * Builds a write holding a single config entry, so only the given type is changed; for
     * example, turning email off sends code NOTIFY_SWITCHES with configs [{type EMAIL, state
     * false}]. The cached notifySw is not updated here and keeps the last state read from the
     * device.
     */
    private void updateSwitchAndSendCode(boolean check, NorlaRo.NotificationType type) {
        NorlaRo.NotificationSwitches.Config.Builder incomingCallBuilder
                = NorlaRo.NotificationSwitches.Config.newBuilder();
        incomingCallBuilder.setType(type);
        incomingCallBuilder.setState(check);
        NorlaRo.NotificationSwitches.Builder notifyBuilder
                = NorlaRo.NotificationSwitches.newBuilder();
        notifyBuilder.addConfigs(incomingCallBuilder);

        NorlaRo.Data.Builder dataBuilder = NorlaRo.Data.newBuilder()
                .setNotifySw(notifyBuilder);

        NorlaRo.WriteRequest.Builder writeRequestBuilder = NorlaRo.WriteRequest.newBuilder()
                .setData(dataBuilder)
                .setCode(NorlaRo.Code.NOTIFY_SWITCHES);

        NorlaRo.Pro.Builder error3 = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequestBuilder);

        CommandBean commandBean3 = new CommandBean();
        commandBean3.data = error3;
        commandBean3.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean3, "SEND_COMMAND");
    }


    /**
     * The calendar switch maps to the SCHEDULE notification type.
     */
    private void onScheduleSwitchChanged(CompoundButton compoundButton, boolean check) {
        if (!compoundButton.isPressed()) {
            return;
        }

        updateSwitchAndSendCode(check, NorlaRo.NotificationType.SCHEDULE);
    }

}
