package app.random

import kotlin.random.Random

/**
 * Represents a random generator that uses [java.util.Random]
 */
internal abstract class DelegatingRandom : Random() {
    public abstract fun getDelegate(): java.util.Random

    /**
     * Returns an `Int` random number between 0 (inclusive) and [until] (exclusive).
     */
    final override fun nextInt(until: Int): Int {
        return getDelegate().nextInt(until)
    }

    /**
     * Returns a random `Int` number.
     */
    final override fun nextInt(): Int {
        return getDelegate().nextInt()
    }

    /**
     * Returns a random `Boolean` value.
     */
    final override fun nextBoolean(): Boolean {
        return getDelegate().nextBoolean()
    }

    /**
     * Returns a random `Double` number between 0.0 (inclusive) and 1.0 (exclusive).
     */
    final override fun nextDouble(): Double {
        return getDelegate().nextDouble()
    }

    /**
     * Returns a random `Float` number between 0.0 (inclusive) and 1.0 (exclusive).
     */
    final override fun nextFloat(): Float {
        return getDelegate().nextFloat()
    }

    /**
     * Returns a random `Long` number.
     */
    final override fun nextLong(): Long {
        return getDelegate().nextLong()
    }

    /**
     * Fills the given array [array] with random bytes.
     */
    final override fun nextBytes(array: ByteArray): ByteArray {
        getDelegate().nextBytes(array)
        return array
    }

    // Upper [bitCount] bits of a random Int, or 0 when [bitCount] is 0
    public final override fun nextBits(bitCount: Int): Int = getDelegate().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
