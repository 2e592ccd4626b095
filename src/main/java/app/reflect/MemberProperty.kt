/*
 * Describes a property read from a receiver of type T, with per-receiver delegate.
 */
package app.reflect

interface MemberProperty<T, V> : Property<V>, (T) -> V {
  fun getDelegate(receiver: T): Any?

  val getter: MemberGetter<T, V>

  interface MemberGetter<T, V> : Property.PropertyAccessor<V>, (T) -> V
}
