package kotlin.jvm.internal

/**
 * Exposes the Java class behind a container; r implements it.
 */
interface k : kotlin.reflect.b_2 {
    /**
     * Returns the Java [Class] this container is based on.
     */
    val jClass: Class<*>
}
