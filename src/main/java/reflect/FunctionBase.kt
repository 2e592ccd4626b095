/*
 * A function type that also exposes its arity, its parameter count.
 */
package reflect

interface FunctionBase<out R> : Function<R> {
    public val arity: Int
}
