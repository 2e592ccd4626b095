/*
 * Function descriptor returning Unit; V only types the setters built on it.
 */
package app.reflect

interface TypedCallable<V> : FunctionDescriptor<Unit>
