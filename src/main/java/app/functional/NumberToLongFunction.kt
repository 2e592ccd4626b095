/*
 * Stateless function object converting any Number to Long through toLong, so a Double such as 2.9
 * becomes 2.
 */
package app.functional

object NumberToLongFunction : (Number) -> Long {
    override fun invoke(input: Number): Long = input.toLong()
}
