/*
 * Mirrors the device's per-app notification switches on thirteen toggles. initData posts a read
 * request for NOTIFY_SWITCHES on the "SEND_COMMAND" bus topic, and the response arriving on
 * "RECEIVED_COMMAND_READ" sets each toggle from its matching config. A user toggle calls
 * updateSwitchAndSendCode, which posts a write request carrying only that one app's new state.
 * Reads and writes both go through RxBus with the same passageway, so this screen never touches
 * the connection itself.
 */
package com.norlaro.module_setting.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.binding.NotificationsBinding;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.List;

import sp.NorlaRo;

@Route(path = "/setting/main/SocialMediaActivity")
public class SocialMediaActivity extends BaseMvvmActivity<NotificationsBinding, SettingViewModel> {
  /**
   * Holds the switches from the most recent NOTIFY_SWITCHES read response; it is assigned only in
   * the read callback and stays null until one arrives.
   */
  private NorlaRo.NotificationSwitches notifySw;

  @Override
  public int onBindVariableId() {
    return 0;
  }

  @Override
  public int onBindLayout() {
    return R.layout.activity_socialmedia;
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

  @Override
  public void initData() {
    super.initData();
    // The read request carries only the code. The reply is handled by the subscription in
    // initViewObservable, and a reply posted before that subscription exists is not seen by this
    // screen.
    NorlaRo.ReadRequest.Builder readR = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.NOTIFY_SWITCHES);
    NorlaRo.Pro.Builder command = NorlaRo.Pro.newBuilder().setReadRequest(readR);
    CommandBean bean = new CommandBean();
    bean.data = command;
    // Reads and writes from this screen both use uuid1001 as passageway and the "SEND_COMMAND"
    // topic.
    bean.passageway = BleUuids.uuid1001;
    RxBus.getDefault().post(bean, "SEND_COMMAND");

  }

  @Override
  public void initView() {
    super.initView();
    setStateBarHeight(mBinding.viewStateBar);
    mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finishActivity();
      }
    });
    // Only user toggles are sent; setChecked() from the device read is ignored.
    mBinding.switchTwitter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without this check, filling the toggles from a read response would fire this listener
        // and post a write that echoes the device's own state back, once per switch.
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.TWITTER);
      }
    });
    mBinding.switchWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.WECHAT);
      }
    });
    mBinding.switchQq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.QQ);
      }
    });
    mBinding.switchWhatsapp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.WHATSAPP);
      }
    });
    mBinding.switchFacebook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.FACEBOOK);
      }
    });
    mBinding.switchGoogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        // The switch named switchGoogle drives the GMAIL type; the read callback uses the same
        // pairing, and both places must change together.
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.GMAIL);
      }
    });
    mBinding.switchSnapchat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.SNAPECHAT);
      }
    });
    mBinding.switchSkype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.SKYPE);
      }
    });
    mBinding.switchLine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.LINE);
      }
    });
    mBinding.switchInstagram.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.INSTAGRAM);
      }
    });
    mBinding.switchTumblr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.TUMBLR);
      }
    });
    mBinding.switchPinterest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.PINTEREST);
      }
    });
    mBinding.switchIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed() == false) {
          return;
        }
        // switchIn pairs with LINKEDIN, here and in the read callback.
        updateSwitchAndSendCode(isChecked, NorlaRo.NotificationType.LINKEDIN);
      }
    });
  }

  @Override
  public void initViewObservable() {
    // The callback runs for every message on the read topic and filters by code itself.
    RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
      @Override
      public void onEvent(NorlaRo.Pro command) {
        // Both checks are needed. The read topic also carries responses to other codes, and
        // without hasNotifySw a response lacking the payload would replace notifySw with an empty
        // default message.
        if (command.getResponse().getCode() == NorlaRo.Code.NOTIFY_SWITCHES && command.getResponse().getData().hasNotifySw()) {
          notifySw = command.getResponse().getData().getNotifySw();
          // Each config updates at most one toggle. Types not listed below are skipped, toggles
          // whose type is absent keep their current state, and if a type appears twice the later
          // entry wins: configs [QQ on, TWITTER off, QQ off] leave switchQq off and switchTwitter
          // off.
          List<NorlaRo.NotificationSwitches.Config> confList = notifySw.getConfigsList();
          for (int i = 0; i < confList.size(); i++) {
            NorlaRo.NotificationSwitches.Config one = confList.get(i);
            if (one.getType() == NorlaRo.NotificationType.TWITTER) {
              // setChecked here fires the listeners set in initView, but they return early because
              // the switch is not pressed.
              mBinding.switchTwitter.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.WECHAT) {
              mBinding.switchWechat.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.QQ) {
              mBinding.switchQq.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.WHATSAPP) {
              mBinding.switchWhatsapp.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.FACEBOOK) {
              mBinding.switchFacebook.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.GMAIL) {
              mBinding.switchGoogle.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.SNAPECHAT) {
              mBinding.switchSnapchat.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.SKYPE) {
              mBinding.switchSkype.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.LINE) {
              mBinding.switchLine.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.INSTAGRAM) {
              mBinding.switchInstagram.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.TUMBLR) {
              mBinding.switchTumblr.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.PINTEREST) {
              mBinding.switchPinterest.setChecked(one.getState());
            } else if (one.getType() == NorlaRo.NotificationType.LINKEDIN) {
              mBinding.switchIn.setChecked(one.getState());
            }
          }
        }
      }
    });
  }

  /**
   * Builds one Config from the type and new state, nests it as the only entry of
   * NotificationSwitches inside Data, wraps that in a NOTIFY_SWITCHES WriteRequest and Pro, and
   * posts it on "SEND_COMMAND". For example, turning WhatsApp off sends a write whose config list
   * is just {WHATSAPP, false}, and the other twelve apps are not included. The toggle stays where
   * the user put it, since this screen has no subscription for write responses.
   */
  private void updateSwitchAndSendCode(boolean isChecked, NorlaRo.NotificationType type) {
    NorlaRo.NotificationSwitches.Config.Builder conf = NorlaRo.NotificationSwitches.Config.newBuilder();
    conf.setType(type);
    conf.setState(isChecked);
    // addConfigs takes the Config builder, and protobuf builds it at that moment, so later changes
    // to conf would not reach the message.
    NorlaRo.NotificationSwitches.Builder builder = NorlaRo.NotificationSwitches.newBuilder().addConfigs(conf);

    NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setNotifySw(builder);
    NorlaRo.WriteRequest.Builder code = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.NOTIFY_SWITCHES);
    NorlaRo.Pro.Builder command = NorlaRo.Pro.newBuilder().setWriteRequest(code);
    CommandBean bean = new CommandBean();
    bean.data = command;
    bean.passageway = BleUuids.uuid1001;
    RxBus.getDefault().post(bean, "SEND_COMMAND");
  }
}
