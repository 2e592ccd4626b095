/*
 * Yields ints from first toward end by step, including end, and then reports no more elements.
 */
package ranges

class IntProgressionIterator(first: Int, end: Int, step: Int) : IntIterator() {
    val step = step
    val end = end
    /**
     * For an empty progression such as first 5, end 3, step 1, hasMore starts false and next is
     * set to end.
     */
    private var hasMore = if (step > 0) first <= end else first >= end
    private var next = if (hasMore) first else end

    override fun hasNext(): Boolean = hasMore
    
    override fun nextInt(): Int {
        val next = this.next
        // Stopping depends on reaching end exactly; for example first 1, end 7, step 3 yields 1,
        // 4, 7.
        if (next == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            this.next += step
        }
        return next
    }
}
