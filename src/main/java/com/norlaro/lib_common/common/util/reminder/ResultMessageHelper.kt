/*
 * Maps a NorlaRo.Response.Result to user-facing text and shows it as a toast, loading strings
 * through the application context. Only the two reminder conflict results get their own text; any
 * other result value shows the generic fail string.
 */
package com.norlaro.lib_common.common.util.reminder

import com.norlaro.lib_common.R
import com.norlaro.lib_common.common.BaseApplication
import com.norlaro.lib_common.common.util.ToastBuilder

import sp.NorlaRo

object ResultMessageHelper {
    fun getResultMessage(result: NorlaRo.Response.Result): String {
        return when (result) {
            NorlaRo.Response.Result.REMIND_TIM_ERR -> getResourceString(R.string.nodata_has_setting_reminders_time_conflict)
            // Time and cycle conflicts share one message, so the toast does not tell them apart.
            NorlaRo.Response.Result.REMIND_CYC_ERR -> getResourceString(R.string.nodata_has_setting_reminders_time_conflict)
            else -> getResourceString(R.string.fail)
        }
    }

    /***
     * 获取资源中的字符串
     * 通过Application中持有的Context对象
     */
    fun getResourceString(resId: Int): String {
        return BaseApplication.getInstance().getString(resId)
    }

    fun showResult(result: NorlaRo.Response.Result) {
        val builder = ToastBuilder(BaseApplication.getInstance())
        builder.setMessage(getResultMessage(result))
        builder.show()
    }
}
