package com.norlaro.lib_common.common.util

import android.os.Build

/**
 * The phone's make and system version, reported with a device binding.
 */
class DeviceUtils private constructor() {

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getDeviceSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    companion object {
        private val instance = DeviceUtils()

        fun getInstance(): DeviceUtils {
            return instance
        }
    }
}
