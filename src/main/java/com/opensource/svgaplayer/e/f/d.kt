/*
 * Holds the shared logger and the enable flag that c_2 checks.
 */
package com.opensource.svgaplayer.e.f

object d {
    private var b = false
    private var a: b_2? = com.opensource.svgaplayer.e.f.a()

    fun a(): b_2? = a

    fun b(): Boolean = b
}
