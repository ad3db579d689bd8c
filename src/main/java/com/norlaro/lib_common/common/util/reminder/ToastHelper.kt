/*
 * Shows a toast whose Int message goes straight to ToastBuilder.setMessage, built on the
 * application context so no activity is needed.
 */
package com.norlaro.lib_common.common.util.reminder

import com.norlaro.lib_common.common.BaseApplication
import com.norlaro.lib_common.common.util.ToastBuilder

import kotlin.jvm.JvmStatic

object ToastHelper {
    @JvmStatic
    fun showToast(message: Int) {
        val builder = ToastBuilder(BaseApplication.getInstance())
        builder.setMessage(message)
        builder.show()
    }
}
