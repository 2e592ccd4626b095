/*
 * Extends BinaryProperty with a setter taking both arguments and the new value.
 */
package app.reflect

interface MutableBinaryProperty<D, E, V> : BinaryProperty<D, E, V>, Property<V> {
  val setter: MutableBinarySetter<D, E, V>

  interface MutableBinarySetter<D, E, V> : TypedCallable<V>, (D, E, V) -> Unit
}
