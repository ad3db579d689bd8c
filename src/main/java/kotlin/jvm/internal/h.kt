/*
 * Static factory methods that wrap each primitive array type in its matching primitive iterator,
 * callable from Java without an instance. Each method only passes the array to a class constructor
 * and returns the result; a builds the BooleanArray iterator defined in class a, which reads
 * elements in index order.
 */
package kotlin.jvm.internal

import kotlin.collections.BooleanIterator
import kotlin.collections.ByteIterator
import kotlin.collections.CharIterator
import kotlin.collections.DoubleIterator
import kotlin.collections.FloatIterator
import kotlin.collections.IntIterator
import kotlin.collections.LongIterator
import kotlin.collections.ShortIterator

// Iterator classes are fully qualified so they don't resolve to the same-named functions here.
object h {
    @JvmStatic
    fun a(array: BooleanArray): BooleanIterator {
        // Class a keeps this same array reference, not a copy, so writes to the array made before
        // iteration ends are seen by the iterator.
        return kotlin.jvm.internal.a(array)
    }

    @JvmStatic
    fun b(array: ByteArray): ByteIterator {
        return kotlin.jvm.internal.b_2(array)
    }

    @JvmStatic
    fun c(array: CharArray): CharIterator {
        return kotlin.jvm.internal.c_2(array)
    }

    @JvmStatic
    fun d(array: DoubleArray): DoubleIterator {
        return kotlin.jvm.internal.d(array)
    }

    @JvmStatic
    fun e(array: FloatArray): FloatIterator {
        return kotlin.jvm.internal.e(array)
    }

    @JvmStatic
    fun f(array: IntArray): IntIterator {
        return kotlin.jvm.internal.f(array)
    }

    @JvmStatic
    fun g(array: LongArray): LongIterator {
        return kotlin.jvm.internal.i(array)
    }

    @JvmStatic
    fun h(array: ShortArray): ShortIterator {
        return kotlin.jvm.internal.j(array)
    }
}
