/*
 * Random whose every call uses the calling thread's own ThreadLocalRandom, fetched anew each time.
 */
package app.random2

import app.random.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : DelegatingRandom() {
    override fun getDelegate(): Random = ThreadLocalRandom.current()
    /**
     * Bounded calls throw IllegalArgumentException unless bound is positive or origin is below
     * bound.
     */
    override fun nextLong(bound: Long): Long = ThreadLocalRandom.current().nextLong(bound)
    override fun nextLong(origin: Long, bound: Long): Long = ThreadLocalRandom.current().nextLong(origin, bound)
    override fun nextDouble(bound: Double): Double = ThreadLocalRandom.current().nextDouble(bound)
    override fun nextInt(origin: Int, bound: Int): Int = ThreadLocalRandom.current().nextInt(origin, bound)
}
