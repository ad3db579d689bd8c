/*
 * Wraps a Java Class as the container k: jClass returns the wrapped class, two instances are equal
 * when they wrap equal classes, and toString adds a note that Kotlin reflection is not available.
 */
package kotlin.jvm.internal

import kotlin.SinceKotlin

@SinceKotlin("1.1")
class r(
    jClass: Class<*>, moduleName: String
) : k {
    private val a: Class<*> = jClass

    override val jClass: Class<*>
        get() = a

    override fun equals(other: Any?): Boolean {
        return other is r && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
