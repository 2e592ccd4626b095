/*
 * Int range with step 1 built on IntProgression, inclusive at both ends and empty when first is
 * greater than last.
 */
package ranges

public class IntRange(first: Int, last: Int) : IntProgression(first, last, 1) {
    public override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() ||
        first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1 to agree with equals, which treats all empty ranges as equal;
     * 2..5 hashes to 31 × 2 + 5 = 67.
     */
    public override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

    public override fun isEmpty(): Boolean = first > last

    public override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }

    /**
     * Both ends are included, so 3 is in 1..3, and no value is in EMPTY (1..0).
     */
    public operator fun contains(value: Int): Boolean = first <= value && value <= last

    /**
     * The minimum value in the range.
     */
    public val start: Int
        get() = first
}
