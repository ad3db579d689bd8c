/*
 * Holds named app configuration entries, each a value and memo pair, and saves the whole set as
 * one JSON string under the "app_config" key in the default SPUtils store, which is read back with
 * Gson.
 */
package com.norlaro.lib_common.api.entity.common

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

data class AppConfigBean(
    //隐私协议
    var appPrivacyPolicy: Config? = null,

    var appActivity131: Config? = null,

    var appTopicBanner: Config? = null,

    var appHomeTopicActivity: Config? = null,

    //视频播放时长
    var videoPlayTime: Config? = null,

    //视频http dns
    var videoHttpDns: Config? = null,

    //离线包：android
    var offlinePackageAndroid: Config? = null,

    var eggsHints: Config? = null,

    var publishEntranceCopywriting: Config? = null,

    //HttpDNS
    var aliyunHttpDns: Config? = null,

    //现金奖励
    var cashReward: Config? = null,

    var authoringOptionsTxt: Config? = null,
) {

    companion object {
        /**
         * Parses whatever string is stored now, so the result follows the last setAppConfig or
         * removeAppConfig call.
         */
        fun getAppConfig(): AppConfigBean? =
            GsonUtils.fromJson(SPUtils.getInstance().getString("app_config"), AppConfigBean::class.java)


        fun setAppConfig(config: AppConfigBean) {
            SPUtils.getInstance().put("app_config", GsonUtils.toJson(config))
        }

        /**
         * Overwrites the key rather than deleting it.
         */
        fun removeAppConfig() {
            SPUtils.getInstance().put("app_config", "")
        }
    }

    data class Config(
        var value: String? = "",
        var memo: String? = ""
    )
}
