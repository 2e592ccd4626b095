/*
 * Has no state, so any two DoubleRange instances are equal and share one string and one hash.
 */
package ranges

// Both bounds are fixed at 0.0.
class DoubleRange {
    override fun toString(): String {
        return "0.0..0.0"
    }

    override fun hashCode(): Int {
        // Combines the two bound hashes as 31 × a + b, the same pattern the other ranges use.
        return 31 * 0.0.hashCode() + 0.0.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is DoubleRange
    }
}
