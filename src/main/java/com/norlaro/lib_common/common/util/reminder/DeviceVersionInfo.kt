/*
 * Reads firmware, GPS and font version codes and the serial number from the default SPUtils store,
 * and the current device id from BleNotifyService. It only reads, so these keys must be written
 * elsewhere before the values mean anything.
 */
package com.norlaro.lib_common.common.util.reminder

import com.blankj.utilcode.util.SPUtils
import com.norlaro.lib_common.common.service.BleNotifyService

object DeviceVersionInfo {
    // Callers reach this object as instance as well as INSTANCE
    @JvmField
    val instance = this

    fun getGpsVersionCode(): String {
        return SPUtils.getInstance().getString("GPS_VERSION_CODE")
    }

    fun getFontVersionCode(): String {
        return SPUtils.getInstance().getString("FONT_VERSION_CODE")
    }

    fun getFirmwareVersionCode(): Int {
        // A key that was never saved yields the SPUtils default value rather than an error.
        return SPUtils.getInstance().getInt("FIRMWARE_VERSION_CODE")
    }

    fun getSerialNumber(): String? {
        return SPUtils.getInstance().getString("SERIAL_NUMBER")
    }

    fun getConnectedDeviceName(): String? {
        return BleNotifyService.getCurrentDeviceId()
    }
}
