/*
 * Describes a property read with no arguments, exposing its delegate and getter.
 */
package app.reflect

interface DelegatedProperty<V> : Property<V>, () -> V {
  val delegate: Any?

  val getter: DelegatedGetter<V>

  interface DelegatedGetter<V> : Property.PropertyAccessor<V>, () -> V
}
