/*
 * Base for all property kinds here: value type V plus const and lateinit flags.
 */
package app.reflect

interface Property<V> : ExecutionListener<V> {
  val isConst: Boolean

  val isLateinit: Boolean

  interface PropertyAccessor<V> : FunctionDescriptor<V>
}
