/*
 * Long version of the progression iterators: yields first, then first plus step and so on, ending
 * after it returns end.
 */
package ranges

class LongProgressionIterator(first: Long, end: Long, step: Long) : LongIterator() {
    val step = step
    val end = end
    
    /**
     * A negative step reverses the direction; first 3, end 1, step -1 yields 3, 2, 1.
     */
    private var hasMore = if (step > 0) first <= end else first >= end
    private var next: Long = if (hasMore) first else end

    override fun hasNext(): Boolean = hasMore
    
    override fun nextLong(): Long {
        val next = this.next
        // After end is returned, hasMore turns false and a further call throws
        // NoSuchElementException.
        if (next == end) {
            if (!hasMore) throw NoSuchElementException()
            this.hasMore = false
        } else {
            this.next = next + step
        }
        return next
    }
}
