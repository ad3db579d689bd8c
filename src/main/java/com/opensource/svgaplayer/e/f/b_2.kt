/*
 * Logging sink interface; its implementation a maps a to warnings, b to errors with a throwable,
 * and the others to their named levels.
 */
package com.opensource.svgaplayer.e.f

interface b_2 {
    fun debug(
        tag: String,
        msg: String,
    )

    fun error(
        tag: String,
        msg: String,
    )

    fun b(
        tag: String,
        msg: String,
        throwable: Throwable,
    )

    fun info(
        tag: String,
        msg: String,
    )

    fun a(
        tag: String,
        msg: String,
    )
}
