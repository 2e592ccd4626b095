/*
 * Extends DelegatedProperty with a setter that takes only the new value.
 */
package app.reflect

interface MutableProperty<V> : DelegatedProperty<V>, Property<V> {
  val setter: PropertySetter<V>

  interface PropertySetter<V> : TypedCallable<V>, (V) -> Unit
}
