/*
 * Declares two calls: new__4 with no result, and catch__3 returning an Int.
 */
package j8

internal interface else__2 {
    fun new__4()
    fun catch__3(): Int
}
