/*
 * Builds extras seeded with a copy of another instance's entries, so later writes don't change the
 * source map.
 */
package app.locker.viewmodel

public class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {
    init {
        extras += initialExtras.extras
    }
}
