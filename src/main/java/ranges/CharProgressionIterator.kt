/*
 * Yields chars from first toward end by step, working on int codes, and stops after returning end
 * itself.
 */
package ranges

class CharProgressionIterator(first: Char, end: Char, step: Int) : CharIterator() {
    val step = step
    val end = end.toInt()
    /**
     * Starts empty when the bounds run against the step; for example first 'b', end 'a', step 1
     * yields nothing.
     */
    private var hasMore = if (step > 0) first <= end else first >= end
    private var next = if (hasMore) first.toInt() else this.end

    override fun hasNext(): Boolean = hasMore
    
    override fun nextChar(): Char {
        val next = this.next
        // Stopping needs end to be hit exactly; after it is returned, a further call throws
        // NoSuchElementException.
        if (next == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            this.next = next + step
        }
        return next.toChar()
    }
}
