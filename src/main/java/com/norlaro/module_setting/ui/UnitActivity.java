/*
 * Keeps the watch's unit settings in step with two on-screen choices. initData sends a FORMAT read
 * request under the RxBus "SEND_COMMAND" tag, and the callback registered by initRxBus applies the
 * reply to the temperature buttons and the distance checkboxes. Each tap first restyles the
 * controls locally, then posts a FORMAT write request with the same nesting and channel. The only
 * state is the view references bound in initView; the current choice lives in the views' drawables
 * and colours, not in a field.
 */
package com.norlaro.module_setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.module_setting.R;

import sp.NorlaRo;

/**
 * Screen for choosing the temperature unit (Celsius/Fahrenheit) and distance format
 * (metric/imperial). The current values are read over BLE and each choice is written back as a
 * NorlaRo write request.
 */
@Route(path = "/setting/main/UnitActivity")
public class UnitActivity extends BaseActivity {
    /**
     * Distance is chosen with two ImageViews used as checkboxes, and iv_unittype is an
     * illustration swapped together with them.
     */
    private ImageView btn_back, check_poundsmiles, check_kilograms, iv_unittype;
    /**
     * The temperature options are RelativeLayouts whose background marks the choice, each paired
     * with a TextView whose colour flips with it.
     */
    private RelativeLayout btnTemperatureF;
    private RelativeLayout btnTemperatureC;
    private TextView tvTemperaturec;
    private TextView tvTemperaturef;

    @Override
    public int onBindLayout() {
        return R.layout.activity_unit;
    }

    @Override
    public void initView() {
        // Every listener below uses these fields without null checks, so each lookup must find its
        // view in activity_unit.
        setStateBarHeight(findViewById(R.id.view_state_bar));
        btn_back = findViewById(R.id.btn_back);
        btnTemperatureF = findViewById(R.id.btn_temperaturef);
        btnTemperatureC = findViewById(R.id.btn_temperaturec);
        tvTemperaturec = findViewById(R.id.tv_temperaturec);
        tvTemperaturef = findViewById(R.id.tv_temperaturef);
        check_poundsmiles = findViewById(R.id.check_poundsmiles);
        check_kilograms = findViewById(R.id.check_kilograms);
        iv_unittype = findViewById(R.id.iv_unittype);
        // Closes the screen through BaseActivity's finishActivity.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        // The selected look is applied at once, before any reply, and nothing in this class
        // reverts it if the write is not accepted.
        btnTemperatureF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnTemperatureF.setBackground(getResources().getDrawable(R.drawable.watchface_default_select));
                btnTemperatureC.setBackground(getResources().getDrawable(R.drawable.watchface_quench_norml));
                tvTemperaturef.setTextColor(getResources().getColor(R.color.white_FFFFFF));
                tvTemperaturec.setTextColor(getResources().getColor(R.color.gray_4B4B4B));
                // Only the temperature field of Format is set, and distance is left unset in this
                // request. The nesting is Format inside Data, inside a WriteRequest coded FORMAT,
                // inside Pro.
                NorlaRo.Format.Builder format_builder =
                        NorlaRo.Format.newBuilder().setTemperature(NorlaRo.Format.Temperature.FAHRENHEIT);
                NorlaRo.Data.Builder data_builder =
                        NorlaRo.Data.newBuilder().setFormat(format_builder);
                NorlaRo.WriteRequest.Builder write_request_builder =
                        NorlaRo.WriteRequest.newBuilder().setData(data_builder).setCode(NorlaRo.Code.FORMAT);
                NorlaRo.Pro.Builder probuf_builder =
                        NorlaRo.Pro.newBuilder().setWriteRequest(write_request_builder);

                // CommandBean carries the unbuilt Pro builder and the channel uuid1001, which
                // every read and write on this screen uses.
                CommandBean s = new CommandBean();
                s.data = probuf_builder;
                s.passageway = BleUuids.uuid1001;
                // Posting under "SEND_COMMAND" hands the command to whatever subscribes to that
                // tag, so nothing here waits for or checks a result.
                RxBus.getDefault().post(s, "SEND_COMMAND");
            }
        });
        // The Celsius handler mirrors the Fahrenheit one with the styles swapped, so after either
        // tap the two buttons are in opposite states. It uses the quench drawables for the
        // selected look, where Fahrenheit uses the default ones.
        btnTemperatureC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnTemperatureC.setBackground(getResources().getDrawable(R.drawable.watchface_quench_select));
                btnTemperatureF.setBackground(getResources().getDrawable(R.drawable.watchface_default_norml));
                tvTemperaturec.setTextColor(getResources().getColor(R.color.white_FFFFFF));
                tvTemperaturef.setTextColor(getResources().getColor(R.color.gray_4B4B4B));
                NorlaRo.Format.Builder format_builder =
                        NorlaRo.Format.newBuilder().setTemperature(NorlaRo.Format.Temperature.CENTIGRADE);
                NorlaRo.Data.Builder data_builder =
                        NorlaRo.Data.newBuilder().setFormat(format_builder);
                NorlaRo.WriteRequest.Builder write_request_builder =
                        NorlaRo.WriteRequest.newBuilder().setData(data_builder).setCode(NorlaRo.Code.FORMAT);
                NorlaRo.Pro.Builder probuf_builder =
                        NorlaRo.Pro.newBuilder().setWriteRequest(write_request_builder);
                CommandBean s = new CommandBean();
                s.data = probuf_builder;
                s.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(s, "SEND_COMMAND");
            }
        });
        // Marks this checkbox pressed and the metric one normal, then sends a FORMAT write that
        // sets only the distance field, to IMPERIAL.
        check_poundsmiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_unittype.setImageResource(R.mipmap.setting_unit_image_kilometers);
                check_poundsmiles.setImageResource(R.mipmap.cb_pressed);
                check_kilograms.setImageResource(R.mipmap.cb_normal);
                NorlaRo.Format.Builder format_builder =
                        NorlaRo.Format.newBuilder().setDistance(NorlaRo.Format.Distance.IMPERIAL);
                NorlaRo.Data.Builder data_builder =
                        NorlaRo.Data.newBuilder().setFormat(format_builder);
                NorlaRo.WriteRequest.Builder write_request_builder =
                        NorlaRo.WriteRequest.newBuilder().setData(data_builder).setCode(NorlaRo.Code.FORMAT);
                NorlaRo.Pro.Builder probuf_builder =
                        NorlaRo.Pro.newBuilder().setWriteRequest(write_request_builder);
                CommandBean s = new CommandBean();
                s.data = probuf_builder;
                s.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(s, "SEND_COMMAND");
            }
        });
        // The inverse of the imperial handler: it sends Distance.METRIC with the same envelope and
        // channel.
        check_kilograms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_unittype.setImageResource(R.mipmap.setting_unit_image_miles);
                check_kilograms.setImageResource(R.mipmap.cb_pressed);
                check_poundsmiles.setImageResource(R.mipmap.cb_normal);
                NorlaRo.Format.Builder format_builder =
                        NorlaRo.Format.newBuilder().setDistance(NorlaRo.Format.Distance.METRIC);
                NorlaRo.Data.Builder data_builder =
                        NorlaRo.Data.newBuilder().setFormat(format_builder);
                NorlaRo.WriteRequest.Builder write_request_builder =
                        NorlaRo.WriteRequest.newBuilder().setData(data_builder).setCode(NorlaRo.Code.FORMAT);
                NorlaRo.Pro.Builder probuf_builder =
                        NorlaRo.Pro.newBuilder().setWriteRequest(write_request_builder);
                CommandBean s = new CommandBean();
                s.data = probuf_builder;
                s.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(s, "SEND_COMMAND");
            }
        });
        // Registers the callback with this activity as subscriber, so the reply to the read posted
        // in initData can be delivered here.
        initRxBus();
    }

    /**
     * The current format is requested once, and the controls keep their layout defaults until the
     * reply arrives on "RECEIVED_COMMAND_READ".
     */
    @Override
    public void initData() {
        // A read carries only the code, with no Data payload attached.
        NorlaRo.ReadRequest.Builder readRequest = NorlaRo.ReadRequest.newBuilder()
                .setCode(NorlaRo.Code.FORMAT);
        NorlaRo.Pro.Builder builder = NorlaRo.Pro.newBuilder().setReadRequest(readRequest);
        CommandBean s = new CommandBean();
        s.data = builder;
        s.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(s, "SEND_COMMAND");
    }


    private void initRxBus() {
        // This tag may carry replies for other codes, which is why the handler checks the response
        // code before reading Format.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro command) {
                if (command.getResponse().getCode() == NorlaRo.Code.FORMAT) { //读取指令
                    NorlaRo.Format format = command.getResponse().getData().getFormat();
                    // Any temperature other than CENTIGRADE, including an unset or unknown value,
                    // falls through to the Fahrenheit styling. Both branches apply the same styles
                    // as the tap handlers but send nothing.
                    if (format.getTemperature() == NorlaRo.Format.Temperature.CENTIGRADE) {
                        btnTemperatureC.setBackground(getResources().getDrawable(R.drawable.watchface_quench_select));
                        btnTemperatureF.setBackground(getResources().getDrawable(R.drawable.watchface_default_norml));
                        tvTemperaturec.setTextColor(getResources().getColor(R.color.white_FFFFFF));
                        tvTemperaturef.setTextColor(getResources().getColor(R.color.gray_4B4B4B));
                    } else {
                        btnTemperatureF.setBackground(getResources().getDrawable(R.drawable.watchface_default_select));
                        btnTemperatureC.setBackground(getResources().getDrawable(R.drawable.watchface_quench_norml));
                        tvTemperaturef.setTextColor(getResources().getColor(R.color.white_FFFFFF));
                        tvTemperaturec.setTextColor(getResources().getColor(R.color.gray_4B4B4B));
                    }
                    // Likewise, any distance other than METRIC selects the imperial checkbox. For
                    // example, a reply with METRIC presses check_kilograms and resets
                    // check_poundsmiles to normal.
                    if (format.getDistance() == NorlaRo.Format.Distance.METRIC) {
                        iv_unittype.setImageResource(R.mipmap.setting_unit_image_miles);
                        check_kilograms.setImageResource(R.mipmap.cb_pressed);
                        check_poundsmiles.setImageResource(R.mipmap.cb_normal);
                    } else {
                        iv_unittype.setImageResource(R.mipmap.setting_unit_image_kilometers);
                        check_poundsmiles.setImageResource(R.mipmap.cb_pressed);
                        check_kilograms.setImageResource(R.mipmap.cb_normal);
                    }
                }
            }
        });
    }

    @Override
    public int toolbar() {
        return 0;
    }
}
