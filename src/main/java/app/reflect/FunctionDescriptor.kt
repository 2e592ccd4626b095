/*
 * Describes a function returning R with flags for five Kotlin modifiers.
 */
package app.reflect

interface FunctionDescriptor<R> : ExecutionListener<R>, Function<R> {
  val isExternal: Boolean

  val isInfix: Boolean

  val isInline: Boolean

  override val isSuspend: Boolean

  val isOperator: Boolean
}
