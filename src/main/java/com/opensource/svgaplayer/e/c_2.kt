/*
 * Keeps the last two constructor arguments; a() returns the fourth, b() the third.
 */
package com.opensource.svgaplayer.e

class c_2(x: Double, y: Double, private val a: Double, private val b: Double) {

    fun a(): Double = b

    fun b(): Double = a
}
