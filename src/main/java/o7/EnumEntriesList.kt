package o7

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntriesSerializationProxy

/**
 * A [List] view over the entries of an Enum class, loaded lazily from the provider.
 * [contains] and [indexOf] look the element up by its ordinal and compare by reference;
 * [lastIndexOf] relies on [indexOf] since enum constants are not repeated.
 */
class EnumEntriesList<T : Enum<T>>(private val entriesProvider: () -> Array<T>) :
    AbstractList<T>(), Serializable {

    @Volatile
    private var cachedEntries: Array<T>? = null

    private val entries: Array<T>
        get() = cachedEntries ?: entriesProvider().also { cachedEntries = it }

    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        val entries = entries
        if (index !in IntRange(0, entries.size - 1)) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    // O(1)
    override fun contains(element: T): Boolean =
        element is Enum<*> && entries.getOrNull(element.ordinal) === element

    // O(1)
    override fun indexOf(element: T): Int =
        if (element is Enum<*>) {
            val ordinal = element.ordinal
            if (entries.getOrNull(ordinal) === element) {
                ordinal
            } else {
                -1
            }
        } else {
            -1
        }

    // O(1)
    override fun lastIndexOf(element: T): Int =
        indexOf(element)

    private fun writeReplace(): Any {
        return EnumEntriesSerializationProxy(entries)
    }
}
