/*
 * Reads and writes the device's body temperature monitor setting, of which only the duration is
 * used here. initData posts a read, and the read callback turns duration 0 into an unchecked
 * switch and any other value into a checked switch plus a method label. The method picker only
 * changes the duration field (10 normal, 15 power saving). Nothing is sent until Save posts a
 * write, and the matching write response shows a success toast.
 */
package com.norlaro.module_setting.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.lxj.xpopup.XPopup;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.dialog.PickOneChoicesPopupWindow;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.binding.TemperatureBinding;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.ArrayList;

import sp.NorlaRo;

@Route(path = "/setting/main/TemperatureActivity")
public class TemperatureActivity extends BaseMvvmActivity<TemperatureBinding, SettingViewModel> {
  /**
   * Shared by the picker, the read callback and Save. It starts at 10, which matches the normal
   * method, and is never set to 0, so it keeps the last non-zero value even while the switch is
   * off.
   */
  private int duration = 10;

  @Override
  public int onBindVariableId() {
    return 0;
  }

  @Override
  public int onBindLayout() {
    return R.layout.activity_temperature;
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
    // Sent as soon as data is initialised; the reply comes back on the RECEIVED_COMMAND_READ topic
    // handled in initViewObservable.
    NorlaRo.ReadRequest.Builder read = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.BODY_TEMPERATURE_MONITOR);
    NorlaRo.Pro.Builder command = NorlaRo.Pro.newBuilder().setReadRequest(read);
    CommandBean bean = new CommandBean();
    bean.data = command;
    bean.passageway = BleUuids.uuid1001;
    RxBus.getDefault().post(bean, "SEND_COMMAND");
  }

  @Override
  public void initView() {
    setStateBarHeight(findViewById(R.id.view_state_bar));
    mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finishActivity();
      }
    });
    mBinding.btnMeasurementMethod.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ArrayList<String> data = new ArrayList<>();
        data.add(getResources().getString(R.string.measurement_method_normal));
        data.add(getResources().getString(R.string.measurement_method_powersaving));

        final PickOneChoicesPopupWindow popupWindow = new PickOneChoicesPopupWindow(TemperatureActivity.this, "MeasurementMethod", data, 0);
        popupWindow.setOnOneChoiceListener(new PickOneChoicesPopupWindow.OneChoiceListener() {
          @Override
          public void onOneChoiceConfirmed(String choice) {
            // Any choice other than the normal label, here the power-saving one, yields 15.
            if(choice.equals(getResources().getString(R.string.measurement_method_normal))){
              duration = 10;
            }else{
              duration = 15;
            }
            mBinding.tvMeasurementMethod.setText(choice);
            popupWindow.dismiss();
          }
        });
        // The builder is set to destroy the popup on dismiss and applied to popupWindow through
        // asCustom before show() is called.
        XPopup.Builder popupBuilder = new XPopup.Builder(TemperatureActivity.this);
        popupBuilder.isDestroyOnDismiss(true);
        popupBuilder.asCustom(popupWindow);
        popupWindow.show();
      }
    });
    mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A duration of 0 switches the monitoring off.
        NorlaRo.BodyTemperatureMonitor.Builder builder;
        // For example, picking power saving and then saving with the switch on sends 15. Saving
        // with it off sends 0, yet duration still holds 15 for the next save with the switch on.
        if (mBinding.switchTemperature.isChecked()) {
          builder = NorlaRo.BodyTemperatureMonitor.newBuilder().setDuration(duration);
        } else {
          builder = NorlaRo.BodyTemperatureMonitor.newBuilder().setDuration(0);
        }
        NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setBodyTemperature(builder);
        NorlaRo.WriteRequest.Builder write = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.BODY_TEMPERATURE_MONITOR);
        NorlaRo.Pro.Builder command = NorlaRo.Pro.newBuilder().setWriteRequest(write);
        CommandBean bean = new CommandBean();
        bean.data = command;
        bean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(bean, "SEND_COMMAND");
      }
    });
  }

  @Override
  public void initViewObservable() {
    RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_WRITE", new RxBus.Callback<NorlaRo.Pro>() {
      @Override
      public void onEvent(NorlaRo.Pro command) {
        // Any write response with this code shows the toast; no other field of the response is
        // checked, and the toast uses the application context.
        if (command.getResponse().getCode() == NorlaRo.Code.BODY_TEMPERATURE_MONITOR) {
          ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
          toast.setMessage(R.string.success);
          toast.show();
        }
      }
    });
    RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
      @Override
      public void onEvent(NorlaRo.Pro command) {
        if (command.getResponse().getCode() == NorlaRo.Code.BODY_TEMPERATURE_MONITOR) {
          NorlaRo.BodyTemperatureMonitor bodyTemperature = command.getResponse().getData().getBodyTemperature();
          if (bodyTemperature.getDuration() == 0) {
            mBinding.switchTemperature.setChecked(false);
          } else {
            // Only non-zero values reach the field; a read of 0 leaves duration and the method
            // label as they were.
            duration = bodyTemperature.getDuration();
            mBinding.switchTemperature.setChecked(true);
            // Only exactly 10 gets the normal label; any other non-zero value, such as 15 or 20,
            // is shown as power saving.
            if (bodyTemperature.getDuration() == 10) {
              mBinding.tvMeasurementMethod.setText(getResources().getString(R.string.measurement_method_normal));
            } else {
              mBinding.tvMeasurementMethod.setText(getResources().getString(R.string.measurement_method_powersaving));
            }
          }
        }
      }
    });
  }
}
