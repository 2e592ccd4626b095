/*
 * Long range over the inherited bounds 1 and 0, so it is empty and equal to any other empty
 * LongRange.
 */
package ranges

public class LongRange : LongProgression()  {
    override fun equals(other: Any?): Boolean = other is LongRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * Folds each 64-bit bound into 32 bits by xor with its high half; with the inherited bounds 1
     * and 0 the range is empty, so this returns -1.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    public fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"
}
