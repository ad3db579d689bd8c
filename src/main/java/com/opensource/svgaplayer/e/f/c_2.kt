/*
 * Each method returns at once unless d.b() is true, then forwards to the logger from d.a(), doing
 * nothing if it is null. Mapping: a to debug, b to error, c to b with a throwable, d to info, e to
 * a.
 */
package com.opensource.svgaplayer.e.f

object c_2 {




    fun a(tag: String, msg: String) {
        if (!d.b()) {
            return
        }
        val logger = d.a()
        logger?.debug(tag, msg)
    }

    fun b(tag: String, msg: String) {
        if (!d.b()) {
            return
        }
        val logger = d.a()
        logger?.error(tag, msg)
    }

    fun c(tag: String, msg: String, error: Throwable) {
        if (!d.b()) {
            return
        }
        val logger = d.a()
        logger?.b(tag, msg, error)
    }

    fun d(tag: String, msg: String) {
        if (!d.b()) {
            return
        }
        val logger = d.a()
        logger?.info(tag, msg)
    }

    fun e(tag: String, msg: String) {
        if (!d.b()) {
            return
        }
        val logger = d.a()
        logger?.a(tag, msg)
    }
}
