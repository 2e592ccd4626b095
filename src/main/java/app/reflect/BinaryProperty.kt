/*
 * Describes a property read with two arguments, also giving its getter and delegate.
 */
package app.reflect

interface BinaryProperty<D, E, V> : Property<V>, (D, E) -> V {
  fun getDelegate(receiver: D, argument: E): Any?

  val getter: BinaryGetter<D, E, V>

  interface BinaryGetter<D, E, V> : Property.PropertyAccessor<V>, (D, E) -> V
}
