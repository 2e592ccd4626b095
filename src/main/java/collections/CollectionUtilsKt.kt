/*
 * Extends mutable collections with two helpers. One adds every element of an iterable. The other
 * removes each element whose predicate result equals a given flag. Both return whether the
 * receiver changed.
 */
package collections

fun <T> MutableCollection<in T>.addAllTo(elements: Iterable<T>): Boolean {
    if (elements is Collection) return addAll(elements as Collection<T>)
    var result = false
    // Becomes true if any add changes the collection, so adding only duplicates to a set returns
    // false.
    for (element in elements) if (add(element)) result = true
    return result
}

fun <T> MutableIterable<T>.removeAllMatching(predicate: (T) -> Boolean, expectedPredicateResult: Boolean): Boolean {
    var result = false
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next()) == expectedPredicateResult) {
            iterator.remove()
            result = true
        }
    }
    return result
}
