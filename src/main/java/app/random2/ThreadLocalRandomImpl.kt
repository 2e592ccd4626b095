/*
 * A Random whose delegate is the calling thread's own java.util.Random.
 */
package app.random2

import java.util.Random

class ThreadLocalRandomImpl : DelegatingRandom() {
    val randomHolder = RandomThreadLocal()

    override val delegate: Random
        get() = randomHolder.get()
}
