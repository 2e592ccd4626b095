/*
 * Long progression fixed at first 1, last 0 and step 1, so its iterator yields nothing.
 */
package ranges

public open class LongProgression : Iterable<Long> {
    val first = 1L
    val last = 0L
    val step = 1L

    override fun iterator(): Iterator<Long> = LongProgressionIterator(first, last, step)
}
