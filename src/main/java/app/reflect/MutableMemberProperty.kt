/*
 * Extends MemberProperty with a setter taking the receiver and the new value.
 */
package app.reflect

interface MutableMemberProperty<T, V> : MemberProperty<T, V>, Property<V> {
  val setter: MutableMemberSetter<T, V>

  interface MutableMemberSetter<T, V> : TypedCallable<V>, (T, V) -> Unit
}
