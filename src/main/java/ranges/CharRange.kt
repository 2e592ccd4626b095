/*
 * Char range over the inherited bounds, empty when first is greater than last; all empty ranges
 * are equal and hash to -1.
 */
package ranges

public class CharRange : CharProgression() {
    override fun equals(other: Any?): Boolean = other is CharRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * For a nonempty range 'a'..'c', the hash is 31 × 97 + 99 = 3106.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first.code + last.code)

    public fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object {
        public val EMPTY: CharRange = CharRange()
    }
}
