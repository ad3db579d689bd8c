/*
 * Registers a lifecycle watcher at startup and, on each foreground or background switch, records
 * the state under the "app_front_back" preference key and posts it on the RxBus tag of the same
 * name.
 */
package com.norlaro.lib_common.common.manager

import android.app.Application
import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.SPUtils

object AppInitHelper {
    fun init(app: Application) {
        ActivityLifecycleWatcher().register(
            app,
            ForegroundListener()
        )
    }


    fun setForeground(isForeground: Boolean) {
    }

    class ForegroundListener : ActivityLifecycleWatcher.ForegroundListener {
        override fun onForeground() {
            setForeground(true)
            SPUtils.getInstance().put("app_front_back", true)
            RxBus.getDefault().post("1", "app_front_back")
        }

        /**
         * Background removes the key and posts an empty string, so the key is present only while
         * the app is in the foreground.
         */
        override fun onBackground() {
            setForeground(false)
            SPUtils.getInstance().remove("app_front_back")
            RxBus.getDefault().post("", "app_front_back")
        }
    }

}
