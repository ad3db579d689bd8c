/*
 * Both accessors throw NullPointerException on every call instead of returning.
 */
package com.opensource.svgaplayer.e

class b_2 {
    fun a(): Int = throw NullPointerException()

    fun b(): Int = throw NullPointerException()
}
