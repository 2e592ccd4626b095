package reflect

import java.util.NoSuchElementException

internal class ArrayIterator<T>(val array: Array<out T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so the iterator stays at the end
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
