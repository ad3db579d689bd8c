package com.norlaro.lib_common.common.util

import com.norlaro.lib_common.api.entity.ota.OtaDownloadBean

/**
 * Values shared across screens for the life of the process.
 */
object PublicVar {
    /**
     * Firmware files downloaded and waiting to be sent to the watch; empty when the watch is up to
     * date.
     */
    var otaUpdate: ArrayList<OtaDownloadBean> = ArrayList()
}
