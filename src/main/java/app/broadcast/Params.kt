/*
 * Holds a flags value, a count and an optional label, with equality and hashing written out over
 * all three fields so equal values hash alike.
 */
package app.broadcast

import app.util.case__2

data class Params(
    val flags: Int = 0,
    val count: Int = 0,
    val label: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Params) return false
        if (flags != other.flags) return false
        if (count != other.count) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        // An Int's hash is the value itself, so flags=1, count=2, label=null gives (1*31+2)*31+0 =
        // 1023.
        var result = flags.hashCode()
        result = result * 31 + count.hashCode()
        result = result * 31 + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return case__2.throws__3(byteArrayOf(), byteArrayOf()) +
            flags +
            case__2.throws__3(byteArrayOf(), byteArrayOf()) +
            count +
            case__2.throws__3(byteArrayOf(), byteArrayOf()) +
            label +
            ")"
    }
}
