package com.norlaro.lib_common.common.ble;

import java.util.UUID;

public class BleUuids {

    /**
     * Each value is a 16-bit id on the Bluetooth base UUID, e.g. 0x9008 becomes
     * 00009008-0000-1000-8000-00805f9b34fb.
     */
    public static final UUID vendorServiceUuid = UUID.fromString("00009008-0000-1000-8000-00805f9b34fb");

    public static final UUID uuid1001 = UUID.fromString("00001001-0000-1000-8000-00805f9b34fb");
    public static final UUID uuid1002 = UUID.fromString("00001002-0000-1000-8000-00805f9b34fb");
    public static final UUID uuid1003 = UUID.fromString("00001003-0000-1000-8000-00805f9b34fb");
    public static final UUID uuid1004 = UUID.fromString("00001004-0000-1000-8000-00805f9b34fb");

    /** Requests the watch answers on uuid1002. */
    public static final UUID COMMAND_CHANNEL = uuid1001;
    /** Frames that leave the queue once written; the watch answers them on uuid1004, if at all. */
    public static final UUID SEND = uuid1003;

    public static final UUID dfuPacketUuid;
    public static final UUID dfuControlUuid;

    static {
        UUID.fromString("00001531-0000-1000-8000-00805f9b34fb");
        dfuPacketUuid = UUID.fromString("00001532-0000-1000-8000-00805f9b34fb");
        dfuControlUuid = UUID.fromString("00001530-0000-1000-8000-00805f9b34fb");
    }

}
