/*
 * Iterates a BooleanArray by keeping the next index in a and reading b[a++]; past the end, the
 * index is restored and the bounds error becomes NoSuchElementException.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

import kotlin.collections.BooleanIterator

internal class a(array: BooleanArray) : BooleanIterator() {
    private var a: Int = 0
    private val b: BooleanArray = array

    override fun hasNext(): Boolean {
        return a < b.size
    }

    override fun nextBoolean(): Boolean {
        return try {
            b[a++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            a--
            throw NoSuchElementException(e.message)
        }
    }
}
