/*
 * Forwards each b_2 logging call to android.util.Log: a logs a warning, b an error with a
 * throwable, the others their named levels.
 */
package com.opensource.svgaplayer.e.f

import android.util.Log

class a : b_2 {
    override fun a(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun b(tag: String, msg: String, throwable: Throwable) {
        Log.e(tag, msg, throwable)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
