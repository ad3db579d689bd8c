package com.norlaro.lib_common.common.command;

import com.blankj.rxbus.RxBus;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;

import sp.NorlaRo;

/**
 * Queues a command for the watch: the frame goes over RxBus "SEND_COMMAND" to BleNotifyService,
 * which writes it on the command channel uuid1001.
 */
public class BleCmdUtils {

    /**
     * Asks the watch for the data of code.
     */
    public static void sendCommand(NorlaRo.Code code) {
        NorlaRo.ReadRequest.Builder readRequest = NorlaRo.ReadRequest.newBuilder().setCode(code);
        send(NorlaRo.Pro.newBuilder().setReadRequest(readRequest));
    }

    /**
     * Writes data to the watch under code.
     */
    public static void sendDataCommand(NorlaRo.Data.Builder data, NorlaRo.Code code) {
        NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(code);
        send(NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest));
    }

    private static void send(NorlaRo.Pro.Builder pro) {
        CommandBean commandBean = new CommandBean();
        commandBean.data = pro;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");
    }
}
