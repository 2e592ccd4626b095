/*
 * Holds key-value extras passed to view-model initializers, with Empty as one shared instance.
 */
package app.locker.viewmodel

public abstract class CreationExtras {
    public val extras = mutableMapOf<Any?, Any?>()

    public object Empty : CreationExtras()
}
