package com.norlaro.lib_common.common.constant;

import com.norlaro.lib_common.common.ble.BleUuids;

import java.util.UUID;

/**
 * Names the characteristic a CommandBean is written on. COMMAND is the command channel uuid1001.
 */
public class PassagewayType {
    public static final UUID COMMAND = BleUuids.uuid1001;
}
