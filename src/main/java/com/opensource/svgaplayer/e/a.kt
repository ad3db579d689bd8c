/*
 * Stores two floats; a() and b() return the first two constructor arguments.
 */
package com.opensource.svgaplayer.e

class a(
    private val a: Float,
    private val b: Float,
    value: Float,
) {
    fun a(): Float = a

    fun b(): Float = b
}
