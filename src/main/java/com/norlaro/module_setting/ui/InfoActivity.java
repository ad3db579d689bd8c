/*
 * Shows the app version, the device firmware version and the device serial number. initData posts
 * two read requests, VERSION and SERIAL_NUMBER, on one channel. The subscriber registered from
 * initView fills the matching device field as each reply arrives and also saves the serial number
 * to shared preferences.
 */
package com.norlaro.module_setting.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.lib_common.common.util.AppUtil;
import com.norlaro.module_setting.R;

import sp.NorlaRo;

@Route(path = "/setting/main/InfoActivity")
public class InfoActivity extends BaseActivity {
    /**
     * Kept as fields because the bus callback writes to them after the replies arrive.
     */
    private TextView tv_firmware;
    private TextView tv_sn;

    @Override
    public int onBindLayout() {
        return R.layout.activity_info;
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public void initData() {
        NorlaRo.ReadRequest.Builder requestBuild = NorlaRo.ReadRequest.newBuilder()
                .setCode(NorlaRo.Code.VERSION);
        NorlaRo.Pro.Builder proBuild = NorlaRo.Pro.newBuilder()
                .setReadRequest(requestBuild);
        CommandBean versionBean = new CommandBean();
        versionBean.data = proBuild;
        versionBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(versionBean, "SEND_COMMAND");

        NorlaRo.ReadRequest.Builder snRequestBuild = NorlaRo.ReadRequest.newBuilder()
                .setCode(NorlaRo.Code.SERIAL_NUMBER);
        NorlaRo.Pro.Builder snProBuild = NorlaRo.Pro.newBuilder()
                .setReadRequest(snRequestBuild);
        CommandBean snBean = new CommandBean();
        snBean.data = snProBuild;
        // Reuses the version request's channel, so both reads go out on uuid1001.
        snBean.passageway = versionBean.passageway;
        RxBus.getDefault().post(snBean, "SEND_COMMAND");
    }

    @Override
    public void initView() {
        setStateBarHeight(findViewById(R.id.view_state_bar));
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        TextView tv_appversion = findViewById(R.id.tv_appversion);
        tv_sn = findViewById(R.id.tv_sn);
        // The app version is read locally and shown at once with a "V " prefix.
        tv_appversion.setText("V " + AppUtil.getVersionName(this));
        tv_firmware = findViewById(R.id.tv_firmware);
        initRxBus();
    }

    private void initRxBus() {
        // The two code checks are independent, so a reply updates at most one field, and replies
        // with other codes change nothing.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro pro) {
                if (pro.getResponse().getCode() ==  NorlaRo.Code.VERSION){
                    NorlaRo.Version version = pro.getResponse().getData().getVersion();
                    tv_firmware.setText("F " + version.getFirmware());
                }
                if (pro.getResponse().getCode() ==  NorlaRo.Code.SERIAL_NUMBER) {
                    NorlaRo.SerialNumber number = pro.getResponse().getData().getSerialNumber();
                    // Stored under "SERIAL_NUMBER" as well as shown on screen.
                    SPUtils.getInstance().put("SERIAL_NUMBER", number.getNumber());
                    tv_sn.setText("" + number.getNumber());
                }
            }
        });
    }
}
