/*
 * Turns numeric result codes into localized messages and shows them as toasts. getErrorMessage
 * picks a string resource per code, getResourceString loads it through the application instance,
 * and showError chains both into a ToastBuilder. Every lookup goes through
 * BaseApplication.getInstance, so the application must be set up before any call.
 */
package com.norlaro.lib_common.common.util.reminder

import com.norlaro.lib_common.R
import com.norlaro.lib_common.common.BaseApplication
import com.norlaro.lib_common.common.util.ToastBuilder

object ErrorMessageHelper {
    // Callers reach this object as instance as well as INSTANCE
    @JvmField
    val instance = this

    /**
     * Code 0 maps to a success text, 68 to 73 to input checks and 500 to 514 to account,
     * verification, location and weather data errors; unlisted codes share the text of 500. For
     * example 509 gives code_incorrect_verification_code and 999 gives code_system_error.
     */
    fun getErrorMessage(result: Int): String {
        val text: String
        val resResult = result
        when (resResult) {
            0 -> {
                text = getResourceString(R.string.code_successful)
            }
            72 -> {
                text = getResourceString(R.string.code_phone_empty)
            }
            73 -> {
                text = getResourceString(R.string.code_phone_length_incorrect)
            }
            71 -> {
                text = getResourceString(R.string.code_e_mail_format_incorrect)
            }
            503 -> {
                text = getResourceString(R.string.code_token_parsing_failed)
            }
            69 -> {
                text = getResourceString(R.string.code_duration_empty)
            }
            68 -> {
                text = getResourceString(R.string.code_last_time_empty)
            }
            70 -> {
                text = getResourceString(R.string.code_exercise_type_empty)
            }
            500 -> {
                text = getResourceString(R.string.code_system_error)
            }
            501 -> {
                text = getResourceString(R.string.code_inconsistent_passwords)
            }
            502 -> {
                text = getResourceString(R.string.code_email_has_registered)
            }
            506 -> {
                text = getResourceString(R.string.code_email_not_registered)
            }
            507 -> {
                text = getResourceString(R.string.code_wrong_password)
            }
            504 -> {
                text = getResourceString(R.string.code_user_not_exists)
            }
            505 -> {
                text = getResourceString(R.string.code_old_password_error)
            }
            508 -> {
                text = getResourceString(R.string.code_verification_code_expired)
            }
            509 -> {
                text = getResourceString(R.string.code_incorrect_verification_code)
            }
            510 -> {
                text = getResourceString(R.string.code_lat_lon_empty)
            }
            511 -> {
                text = getResourceString(R.string.code_caiyun_request_abnormal)
            }
            512 -> {
                text = getResourceString(R.string.code_caiyun_data_empty)
            }
            513 -> {
                text = getResourceString(R.string.code_caiyun_data_abnormal)
            }
            514 -> {
                text = getResourceString(R.string.code_caiyun_data_time_abnormal)
            }
            else -> {
                text = getResourceString(R.string.code_system_error)
            }
        }
        return text
    }

    /***
     * Get resource string
     * Use context held by the Application
     */
    fun getResourceString(resId: Int): String {
        // Uses the application context, so no activity is needed; an id that is not a string
        // resource makes getString throw Resources.NotFoundException.
        return BaseApplication.getInstance().getString(resId)
    }

    fun showError(result: Int) {
        // A new builder is made on each call, and the code is resolved to its text before show, so
        // the toast never shows the raw number.
        val builder = ToastBuilder(BaseApplication.getInstance())
        builder.setMessage(getErrorMessage(result))
        builder.show()
    }
}
