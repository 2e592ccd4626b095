/*
 * Singleton that takes all its behavior from break_.new__2 and adds no members.
 */
package j8

internal object new__2 : break_.new__2()
