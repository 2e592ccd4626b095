/*
 * Wraps a Java Class as a ClassContainer. Equality and hashing follow the wrapped class alone, so
 * two wrappers of the same class are equal.
 */
package reflect

internal class JavaClassReference(val jClass: Class<*>) : ClassContainer {
    override fun equals(other: Any?): Boolean =
        other is JavaClassReference &&
                jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"

    override fun jvmClass(): Class<*> = jClass
}
