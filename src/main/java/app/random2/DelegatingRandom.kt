/*
 * Kotlin Random that sends every draw to a java.util.Random, which subclasses supply through
 * delegate.
 */
package app.random2

import kotlin.random.Random

abstract class DelegatingRandom : Random() {
    /**
     * Keeps the top bitCount bits of one nextInt. For example, 8 shifts right by 24 and gives
     * 0..255, while 0 is masked to 0.
     */
    public override fun nextBits(bitCount: Int): Int =
        (delegate.nextInt().ushr(32 - bitCount)) and (-bitCount shr 31)

    public override fun nextInt(): Int = delegate.nextInt()

    public override fun nextInt(until: Int): Int = delegate.nextInt(until)

    public override fun nextBoolean(): Boolean = delegate.nextBoolean()

    public override fun nextLong(): Long = delegate.nextLong()

    public override fun nextDouble(): Double = delegate.nextDouble()

    public override fun nextFloat(): Float = delegate.nextFloat()

    public override fun nextBytes(array: ByteArray): ByteArray {
        delegate.nextBytes(array)
        return array
    }

    abstract val delegate: java.util.Random
}
