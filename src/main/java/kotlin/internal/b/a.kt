/*
 * Implements addSuppressed with Throwable.addSuppressed, attaching exception to cause.
 */
package kotlin.internal.b

import kotlin.internal.PlatformImplementations

open class a() : PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
